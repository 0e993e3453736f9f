/*
 * Binds view_login_phone_number: the phone number input views by id; it keeps the
 * CreateAccountViewModel2 and binds nothing from it.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public class ViewLoginPhoneNumberBinding extends PhoneNumberInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slots 1 to 5 are found by id, while
        // slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.phone_number_input, 3);
        sViewsWithIds.put(R.id.country_code_picker, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }
    // views

    public ViewLoginPhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids above. The count has to reach past the
        // highest index in the table, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewLoginPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent keeps each cast view in a public field. The casts follow the slot numbers, so
        // slot 4 must be a CountryCodePicker and slot 5 a Button, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Only rootLayout's tag is cleared, because the other five views were matched by id rather
        // than by a binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This starts the flags at 0x1 in place of all ones and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value that is not a CreateAccountViewModel2 fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.application.krikey.ui.createaccount.CreateAccountViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.createaccount.CreateAccountViewModel2 viewModel) {
        // The model is written into the parent's viewModel field only. No flag is set and no
        // rebind is requested, and executeBindings binds nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a concurrent invalidate is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

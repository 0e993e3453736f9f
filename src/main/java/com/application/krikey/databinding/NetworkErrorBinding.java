/*
 * Binds a network-error layout to a CreateAccountViewModel so that tapping the action button calls
 * onErrorButtonClick on the view model. No fields are observed: executeBindings only attaches the
 * click listener on a full refresh. The listener reads mViewModel at tap time, so a later
 * setViewModel needs no view update.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public class NetworkErrorBinding extends NetworkErrorBindingBase implements com.application.krikey.generated.listeners.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 2 to 4. With the root at 0 and the action
        // button at 1, they fill the array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exclamation_error, 2);
        sViewsWithIds.put(R.id.network_error_msg, 3);
        sViewsWithIds.put(R.id.email, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * A single ClickListener with id 1, created in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Every click calls onErrorButtonClick whatever the id. With no view model set, the tap does
     * nothing.
     */
    @Override
    public final void onClick(int id, View arg1) {
        // localize variables for thread safety
        // viewModel
        com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {




            viewModel.onErrorButtonClick();
        }
    }

    // fields
    private long mDirtyFlags = -1L;


    public NetworkErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.mRootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.application.krikey.generated.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog, the view model, is accepted; other ids return false and change nothing.
        if (BR.dialog == variableId) {
            setViewModel((com.application.krikey.ui.createaccount.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. The view model bit 0x1 set by setViewModel has no block
            // of its own in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, for example on the first pass. A view model change alone
        // (0x1) leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
        }
    }

}

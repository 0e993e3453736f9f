/*
 * Binds recommended_list_item: its views by id and the included toolbar, and the viewModel
 * variable (a RecommendedItemViewModel), whose user name LiveData fills the user name text.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.application.krikey.R;
import com.application.krikey.ui.videofeed.recommended.RecommendedItemViewModel;

/**
 * setViewModel stores the model, raises bit 0x2 and asks for a pass. executeBindings then reads
 * the model's username LiveData, observes it in slot 0 and writes its current value to the user
 * name text. When that LiveData changes, onFieldChange raises bit 0x1 and the next pass writes the
 * new value. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the included toolbar binding, so it refreshes along with this one.
 */
public class RecommendedListItemBinding extends RecommendedItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all eight slots; the root (index 0) includes component_toolbar, whose binding
        // lands in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"component_toolbar"},
            new int[] {2},
            new int[] {R.layout.component_toolbar});
        // Views with ids map to slots 1 and 3 to 7; R.id.username_text, for instance, fills slot
        // 7, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.instruction_layout, 4);
        sViewsWithIds.put(R.id.follow_layout, 5);
        sViewsWithIds.put(R.id.user_layout, 6);
        sViewsWithIds.put(R.id.username_text, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecommendedListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the toolbar and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecommendedListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot in which the username LiveData is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (ToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // A full pass here also forces one in the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RecommendedItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RecommendedItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the toolbar needs the same
        // owner for its own LiveData.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user name LiveData; only fieldId 0 is a change of its value.
        if (localFieldId != 0 || fieldId != 0) {
            // Other slots and other field ids are ignored, and false tells ViewDataBinding that no
            // pass is needed.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes ViewDataBinding request a pass.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendedItemViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits: after only a username change (0x1) the value is re-read from
        // the same LiveData, and after setViewModel (0x2) the new model's LiveData is looked up
        // and observed.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> username = viewModel != null ? viewModel.getUsername() : null;
            // Moves the observation in slot 0 to the new LiveData, or drops it when null, so the
            // old model's LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, username);
            // A null view model, a null LiveData or a LiveData with no value yet all write null
            // text.
            TextViewBindingAdapter.setText(this.usernameText, username != null ? username.getValue() : null);
        }
        // The toolbar's pass runs after this binding's own, on every pass.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

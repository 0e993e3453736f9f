/*
 * Binds view_avatar_option (R.layout.view_avatar_option): it keeps the root and the avatar option
 * the selection list hands it, and binds nothing from it, so a pass only clears its pending flag.
 */
package com.application.krikey.databinding;

import com.application.krikey.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAvatarOptionBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private com.application.krikey.ui.selectavatar.AvatarItem mAvatarOption;

    public ViewAvatarOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: with sViewsWithIds null, only the root, found by its binding tag,
        // lands in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewAvatarOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which matches onFieldChange always answering false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's binding tag is cleared now that the view is held. The binding itself is then
        // stored on the root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single 0x1 bit over the all-ones initial value and requests the first
        // pass.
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
        // Only BR.avatarOption is accepted, and any other id returns false. A value of another
        // type under this id fails the cast with a ClassCastException.
        if (BR.avatarOption == variableId) {
            setAvatarOption((com.application.krikey.ui.selectavatar.AvatarItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatarOption(@Nullable com.application.krikey.ui.selectavatar.AvatarItem avatarOption) {
        // The item is only stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it, so the views stay as they are.
        this.mAvatarOption = avatarOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a pass does.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

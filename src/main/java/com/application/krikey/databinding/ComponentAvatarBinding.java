/*
 * Binds component_avatar: the user's picture, cropped round, in its image view.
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

public class ComponentAvatarBinding extends AvatarComponent {

    /**
     * This and sViewsWithIds are both null: the layout has no included layouts and no views that
     * are looked up only by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView avatarImage;

    public ComponentAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two tagged views. Index 0 is the root FrameLayout and index 1 is
        // the avatar image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComponentAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, the invalidate-all bit. The first pass
        // then loads the image even before any user has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags rather than ORing them, so a pending user bit is dropped. The
            // value 0x2 on its own still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only the user variable id is handled. Any other id returns false, which tells the caller
        // that this binding has no such variable.
        if (BR.user == variableId) {
            setUser((com.application.krikey.api.models.BasicUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.application.krikey.api.models.BasicUser user) {
        this.mUser = user;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending invalidate-all bit survives. The change is
            // announced and a rebind is requested afterwards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // Copies and clears the flags under the lock. A setUser call that arrives during the
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.krikey.api.models.BasicUser user = mUser;
        // The 0x3 mask covers both bits. After setUser alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the image reloads; with no bits set, the reload is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.application.krikey.binding.adapters.ImageViewBindingAdapters.loadImage(this.avatarImage, user, null, null, null, null, null, null, null, null, null, null, true, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

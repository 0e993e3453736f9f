/*
 * Binds view_swipe_to_refresh_loading: the view takes the height it is given and shows only while
 * loading.
 */
package com.application.krikey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public class ViewSwipeToRefreshLoadingBinding extends SwipeToRefreshLoadingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewSwipeToRefreshLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewSwipeToRefreshLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: height and loading are plain values pushed in through their
        // setters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is invalidate-all; 0x1 marks height and 0x2 marks loading, so a full pass meets
            // both masks in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Every id is refused; height and loading reach this binding only through setHeight and
        // setLoading.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setHeight(@Nullable java.lang.Float height) {
        // mHeight is declared in SwipeToRefreshLoadingBinding; this stores into it and sets the
        // height bit.
        this.mHeight = height;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        java.lang.Float height = mHeight;
        // safeUnbox turns a null Boolean into false, so a loading value that was never set, or was
        // set to null, hides the view.
        boolean loading = safeUnbox(mLoading);
        // 0x5 means height or invalidate-all; after only setLoading the flags are 0x2, and 0x2 &
        // 0x5 is 0, so the size is left alone. A null height also leaves the current size as it
        // is.
        if ((dirtyFlags & 0x5L) != 0 && height != null) {
            android.view.ViewGroup.LayoutParams params = this.mboundView0.getLayoutParams();
            if (params != null) {
                // The float is truncated toward zero and applied as pixels, so 48.9f becomes 48.
                params.height = (int) height.floatValue();
                this.mboundView0.setLayoutParams(params);
            } else {
                // When the view has no layout params yet, the value becomes its minimum height
                // instead.
                this.mboundView0.setMinimumHeight((int) height.floatValue());
            }
        }
        // 0x6 means loading or invalidate-all; after only setHeight (0x1) the visibility is not
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): height
        flag 1 (0x2L): loading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * The pull-to-refresh loading view (view_swipe_to_refresh_loading) as the recommendations screen
 * includes it: its height and whether it shows.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeToRefreshLoadingBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Float mHeight;

    @Nullable
    protected java.lang.Boolean mLoading;

    protected SwipeToRefreshLoadingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHeight(@Nullable java.lang.Float height);

    public abstract void setLoading(@Nullable java.lang.Boolean loading);
}

/*
 * Base of the blocked-users screen binding (blocked_layout): the list, its refresh container and
 * the empty and unblock views.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes six views as final public fields and declares no view model or variable setter. Callers
 * therefore drive the list, the refresh container and the button directly.
 */
public abstract class BlockedUsersBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout blockedLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView mainScrollView;

    @NonNull
    public final android.widget.RelativeLayout noBlockedLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton unblockSelectedButton;

    /**
     * The arguments must be the inflated views in field order. Each one is stored without checks;
     * the NonNull annotations mark that none of them should be null.
     */
    protected BlockedUsersBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.RelativeLayout blockedLayout,
            @NonNull androidx.core.widget.NestedScrollView mainScrollView,
            @NonNull android.widget.RelativeLayout noBlockedLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            @NonNull androidx.appcompat.widget.AppCompatButton unblockSelectedButton) {
        // Java requires this call to come first; it gives ViewDataBinding the root view and the
        // count of observed local fields before the six views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedLayout = blockedLayout;
        this.mainScrollView = mainScrollView;
        this.noBlockedLayout = noBlockedLayout;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
        this.unblockSelectedButton = unblockSelectedButton;
    }
}

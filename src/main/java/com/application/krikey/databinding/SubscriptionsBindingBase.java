/*
 * Base of the subscriptions screen binding (fragment_subscriptions): its list, title and action
 * text and the SubscriptionsViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: exposes the action text, subscription list and title as public final fields, assigned
 * once in the constructor. It also keeps a nullable view model that a subclass stores through
 * setViewModel.
 */
public abstract class SubscriptionsBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionTextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscriptionsRecyclerView;

    @NonNull
    public final android.widget.TextView subscriptionsTitleTextview;

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected com.application.krikey.ui.shop.SubscriptionsViewModel mViewModel;

    /**
     * Two parameters are TextViews, so swapping actionTextView and subscriptionsTitleTextview
     * still compiles but wires the wrong views; the order here is the contract.
     */
    protected SubscriptionsBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView actionTextView,
            @NonNull androidx.recyclerview.widget.RecyclerView subscriptionsRecyclerView,
            @NonNull android.widget.TextView subscriptionsTitleTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTextView = actionTextView;
        this.subscriptionsRecyclerView = subscriptionsRecyclerView;
        this.subscriptionsTitleTextview = subscriptionsTitleTextview;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.shop.SubscriptionsViewModel viewModel);
}

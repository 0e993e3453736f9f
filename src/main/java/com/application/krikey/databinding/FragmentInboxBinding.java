/*
 * Base of the inbox screen binding (fragment_inbox): refresh layout, tabs, notification pages and
 * the NotificationViewModel; the inbox fragments inflate it.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

/**
 * Abstract: it holds the view references and the variable, while a subclass supplies setViewModel
 * and the actual binding passes.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
    @NonNull
    public final com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh ofNotification;

    @NonNull
    public final com.google.android.material.tabs.TabLayout notificationsTabs;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Null until setViewModel runs. It is protected so the subclass can store and read it during
     * its passes.
     */
    @Nullable
    protected com.application.krikey.ui.notifications.NotificationViewModel viewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, so that subclass fixes
     * the value.
     */
    protected FragmentInboxBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull com.application.krikey.ui.common.swiperefresh.KrikeySwipeRefresh ofNotification,
            @NonNull com.google.android.material.tabs.TabLayout notificationsTabs,
            @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The views are stored after super returns, so they are final and never null for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.ofNotification = ofNotification;
        this.notificationsTabs = notificationsTabs;
        this.viewPager = viewPager;
    }

    @Nullable
    public com.application.krikey.ui.notifications.NotificationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract because only the subclass knows which dirty flag the model maps to.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.notifications.NotificationViewModel viewModel);

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_inbox and returns the binding made for it. As with
        // LayoutInflater, root is only a source of layout params when attachToRoot is false.
        return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
    }
}

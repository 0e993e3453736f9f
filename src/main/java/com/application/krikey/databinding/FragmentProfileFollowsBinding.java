/*
 * Base of the followers/following screen binding (fragment_profile_follows): search input, tabs,
 * the two lists and the FollowsViewModel; ProfileFollowsFragment inflates it.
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
 * Abstract: a subclass supplies setViewModel, and unlike the profile base, no contained bindings
 * are registered.
 */
public abstract class FragmentProfileFollowsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView followersRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView followingRecyclerView;

    @NonNull
    public final android.widget.EditText searchEditText;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Has no m prefix; getViewModel reads it, and it stays null until a subclass's setViewModel
     * assigns it.
     */
    @Nullable
    protected com.application.krikey.ui.profile.follows.FollowsViewModel viewModel;

    /**
     * The views arrive in field order, and none of them is an included binding, so nothing goes to
     * setContainedBinding.
     */
    protected FragmentProfileFollowsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.view.View divider,
            @NonNull androidx.recyclerview.widget.RecyclerView followersRecyclerView,
            @NonNull androidx.recyclerview.widget.RecyclerView followingRecyclerView,
            @NonNull android.widget.EditText searchEditText,
            @NonNull com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.followersRecyclerView = followersRecyclerView;
        this.followingRecyclerView = followingRecyclerView;
        this.searchEditText = searchEditText;
        this.tabLayout = tabLayout;
    }

    @Nullable
    public com.application.krikey.ui.profile.follows.FollowsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns the same EditText as the searchEditText field, under a second name.
     */
    @Nullable
    public android.widget.EditText getSearchInput() {
        return searchEditText;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.follows.FollowsViewModel viewModel);

    @NonNull
    public static FragmentProfileFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_profile_follows and returns the binding cast to this type;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FragmentProfileFollowsBinding>inflateInternal(inflater, R.layout.fragment_profile_follows, root, attachToRoot, component);
    }
}

/*
 * Base of the avatar selection binding (fragment_select_avatar): description, avatar list, action
 * button and the AvatarViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: keeps the description, avatar list and action button as public final fields assigned
 * once in the constructor. It also holds a nullable view model that a subclass stores through
 * setViewModel.
 */
public abstract class SelectAvatarBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView avatarRecyclerView;

    @NonNull
    public final android.widget.Button actionButton;

    /**
     * Null until setViewModel runs.
     */
    @Nullable
    protected com.application.krikey.ui.selectavatar.AvatarViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the count of observable slots the subclass uses;
     * the three views must arrive in the order declared.
     */
    protected SelectAvatarBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView description,
            @NonNull androidx.recyclerview.widget.RecyclerView avatarRecyclerView,
            @NonNull android.widget.Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.avatarRecyclerView = avatarRecyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.selectavatar.AvatarViewModel viewModel);
}

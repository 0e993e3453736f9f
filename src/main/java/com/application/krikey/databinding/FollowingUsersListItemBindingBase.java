/*
 * Base of a follows-list row binding (following_users_list_item): the user handle, the follow and
 * following button includes and the row's view model and listener.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FollowingUsersListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout avatarContainer;

    /**
     * A binding, not a view: the included follow button's own binding object.
     */
    @NonNull
    public final com.application.krikey.databinding.FollowButtonBinding followButton;

    @NonNull
    public final android.widget.FrameLayout followButtonContainer;

    @NonNull
    public final com.application.krikey.databinding.FollowingButtonBinding followingButton;

    @NonNull
    public final android.widget.TextView userHandleText;

    /**
     * Protected and nullable: it starts null and only subclasses or this package can assign it;
     * the same holds for mViewModel.
     */
    @Nullable
    protected com.application.krikey.ui.profile.follows.FollowsListener mListener;

    @Nullable
    protected com.application.krikey.api.models.FollowUserViewModel mViewModel;

    /**
     * Every view parameter is stored as given; the two include bindings must already be built when
     * this constructor runs, since it registers them.
     */
    protected FollowingUsersListItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.FrameLayout avatarContainer,
            @NonNull com.application.krikey.databinding.FollowButtonBinding followButton,
            @NonNull android.widget.FrameLayout followButtonContainer,
            @NonNull com.application.krikey.databinding.FollowingButtonBinding followingButton,
            @NonNull android.widget.TextView userHandleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.followButton = followButton;
        // Registers the include as a child, so its rebind requests go through this binding rather
        // than being scheduled on their own; the field is assigned first because the call reads
        // it.
        setContainedBinding(this.followButton);
        this.followButtonContainer = followButtonContainer;
        this.followingButton = followingButton;
        // Same registration for the following-button include.
        setContainedBinding(this.followingButton);
        this.userHandleText = userHandleText;
    }
}

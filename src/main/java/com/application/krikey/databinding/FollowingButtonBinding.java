/*
 * Base of the following-button binding (component_following_button): its label. The user-list row
 * includes it under this type.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FollowingButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView followingLabel;

    protected FollowingButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView followingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followingLabel = followingLabel;
    }
}

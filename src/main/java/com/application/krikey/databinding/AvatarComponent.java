/*
 * The avatar component (component_avatar) as the profile screen includes it: the user whose
 * picture it shows.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarComponent extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.api.models.BasicUser mUser;

    protected AvatarComponent(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable com.application.krikey.api.models.BasicUser user);
}

/*
 * The badges component (profile_component_badges) as the statistics screen includes it, with the
 * YaatraViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only holds the view model and declares its setter. The flags and the binding pass belong to a
 * subclass.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.profile.games.yaatra.YaatraViewModel mViewModel;

    protected ProfileHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides whether setting the model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.games.yaatra.YaatraViewModel viewModel);
}

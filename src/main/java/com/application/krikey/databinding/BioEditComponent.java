/*
 * The bio edit component (profile_component_bio_edit) as the profile screen includes it, with the
 * ProfileViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no view fields, only the view model slot, so all layout work is left to the concrete
 * subclass.
 */
public abstract class BioEditComponent extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.profile.ProfileViewModel mViewModel;

    protected BioEditComponent(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed; the subclass decides how the ProfileViewModel is stored in mViewModel and
     * applied.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.profile.ProfileViewModel viewModel);
}

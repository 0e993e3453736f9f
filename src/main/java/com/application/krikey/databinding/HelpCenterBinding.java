/*
 * The help centre rows (view_help_center) as the settings screen includes them, with the
 * SettingsFragment.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HelpCenterBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.settings.SettingsFragment mViewModel;

    protected HelpCenterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.settings.SettingsFragment viewModel);
}

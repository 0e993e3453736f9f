/*
 * The centre tab call-to-action (component_main_center_tab_cta) as the main activity includes it,
 * with the activity's view model.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentMainCenterTabCtaBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.activities.BaseViewModel mViewModel;

    protected ComponentMainCenterTabCtaBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.application.krikey.activities.BaseViewModel viewModel);
}

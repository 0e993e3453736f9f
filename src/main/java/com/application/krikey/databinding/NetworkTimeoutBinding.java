/*
 * The network-timeout component (component_network_timeout) as the screens that include it see it:
 * it shows while its view model reports a network timeout and retries through it.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkTimeoutBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.core.AndroidViewModelBase mViewModel;

    protected NetworkTimeoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.application.krikey.core.AndroidViewModelBase viewModel);
}

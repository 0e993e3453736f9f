/*
 * Base of the sign-up network error binding (network_error_signup): its action button, message
 * and the CreateAccountViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four view references and the view model for subclasses; setViewModel is abstract, so
 * storing mViewModel and binding it is left to them.
 */
public abstract class NetworkErrorBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView actionButton;

    @NonNull
    public final android.widget.TextView email;

    @NonNull
    public final android.widget.ImageView exclamationError;

    @NonNull
    public final android.widget.TextView networkErrorMsg;

    /**
     * Starts null and is protected, so only this class, its subclasses and classes in the same
     * package can assign it.
     */
    @Nullable
    protected com.application.krikey.ui.createaccount.CreateAccountViewModel mViewModel;

    protected NetworkErrorBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.ImageView actionButton,
            @NonNull android.widget.TextView email,
            @NonNull android.widget.ImageView exclamationError,
            @NonNull android.widget.TextView networkErrorMsg) {
        // _localFieldCount is how many observable slots ViewDataBinding allocates for this
        // binding; the view fields are assigned only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.email = email;
        this.exclamationError = exclamationError;
        this.networkErrorMsg = networkErrorMsg;
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel);
}

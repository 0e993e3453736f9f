/*
 * Base of the updated-terms screen binding (fragment_updated_terms): its four text buttons and the
 * LoginViewModel the subclass binds them to.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the agree, close, privacy and terms text views as public final fields, so callers reach
 * them directly. The concrete subclass supplies the views and decides how the LoginViewModel is
 * bound.
 */
public abstract class AgreementBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agreeButton;

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView privacyButton;

    @NonNull
    public final android.widget.TextView termsButton;

    /**
     * Starts null. Only subclasses can write it, because setViewModel is abstract here.
     */
    @Nullable
    protected com.application.krikey.ui.login.LoginViewModel mViewModel;

    protected AgreementBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView agreeButton,
            @NonNull android.widget.TextView closeButton,
            @NonNull android.widget.TextView privacyButton,
            @NonNull android.widget.TextView termsButton) {
        // The super call must come first. _localFieldCount tells the base binding how many
        // observable fields the subclass will register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.closeButton = closeButton;
        this.privacyButton = privacyButton;
        this.termsButton = termsButton;
    }

    /**
     * Abstract, so each concrete layout binding decides what to store and which views to update.
     * Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.login.LoginViewModel viewModel);
}

/*
 * Base of the billing-unavailable screen binding (fragment_playstore_billing_unavailable): its
 * message text.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one view and declares no variable, so there is no view model setter to call.
 */
public abstract class AbstractBillingUnavailableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView billingUnavailbleText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
     * slots from it.
     */
    protected AbstractBillingUnavailableBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView billingUnavailbleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingUnavailbleText = billingUnavailbleText;
    }
}

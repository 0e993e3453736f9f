/*
 * The phone number verification view (view_verify_login_phone_number) as the phone sign-in screen
 * includes it, with the CreateAccountViewModel2.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyPhoneNumberBinding extends ViewDataBinding {
    @Nullable
    protected com.application.krikey.ui.createaccount.CreateAccountViewModel2 mViewModel;

    protected VerifyPhoneNumberBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.application.krikey.ui.createaccount.CreateAccountViewModel2 viewModel);
}

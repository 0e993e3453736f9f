/*
 * Base of the third-party sign-in binding (fragment_third_party_logins): the Google sign-in button
 * and the GoogleSignInViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GoogleSignInBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout googleSignIn;

    /**
     * Starts as null; protected so a subclass's setViewModel can assign it.
     */
    @Nullable
    protected com.application.krikey.ui.createaccount.GoogleSignInViewModel mViewModel;

    /**
     * The single view is passed in by the subclass and kept in a final field.
     */
    protected GoogleSignInBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout googleSignIn) {
        // The base records the root and how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.googleSignIn = googleSignIn;
    }

    /**
     * Abstract: each subclass decides how the view model is stored and what it rebinds.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.createaccount.GoogleSignInViewModel viewModel);
}

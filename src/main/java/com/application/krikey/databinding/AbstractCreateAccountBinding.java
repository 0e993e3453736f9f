/*
 * Base of the create-account screen binding (fragment_create_account): username and password
 * inputs, their hints and errors, the links and buttons and the CreateAccountViewModel.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds all thirteen views as final public fields set once in the constructor; the view model is
 * reachable only through the abstract setter and the protected field.
 */
public abstract class AbstractCreateAccountBinding extends ViewDataBinding {
    /**
     * This is a TextView, not a Button, but it still takes a click listener because any View
     * accepts one.
     */
    @NonNull
    public final android.widget.TextView createAccountButton;

    @NonNull
    public final android.widget.TextView explanationTextView;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passwordContainer;

    @NonNull
    public final android.widget.TextView passwordErrorText;

    @NonNull
    public final android.widget.TextView passwordHint;

    @NonNull
    public final android.widget.EditText passwordInput;

    @NonNull
    public final android.widget.TextView privacyPolicyLink;

    @NonNull
    public final android.widget.TextView termsOfServiceLink;

    @NonNull
    public final android.widget.TextView userExistText;

    @NonNull
    public final android.widget.TextView usernameHint;

    /**
     * userName is the EditText for input, while usernameHint above is a TextView, so pick by type
     * when wiring text handling.
     */
    @NonNull
    public final android.widget.EditText userName;

    /**
     * Nullable, so subclass code that reads it must handle the case where no view model has been
     * set.
     */
    @Nullable
    protected com.application.krikey.ui.createaccount.CreateAccountViewModel mViewModel;

    /**
     * Ten of the thirteen parameters are TextView or EditText, with several same-typed neighbours,
     * so a caller that swaps two compiles but binds the wrong view; keep the order in step with
     * the field list.
     */
    protected AbstractCreateAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView createAccountButton,
            @NonNull android.widget.TextView explanationTextView,
            @NonNull android.widget.ImageView backButton,
            @NonNull androidx.core.widget.NestedScrollView scrollView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout passwordContainer,
            @NonNull android.widget.TextView passwordErrorText,
            @NonNull android.widget.TextView passwordHint,
            @NonNull android.widget.EditText passwordInput,
            @NonNull android.widget.TextView privacyPolicyLink,
            @NonNull android.widget.TextView termsOfServiceLink,
            @NonNull android.widget.TextView userExistText,
            @NonNull android.widget.TextView usernameHint,
            @NonNull android.widget.EditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccountButton = createAccountButton;
        this.explanationTextView = explanationTextView;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.passwordContainer = passwordContainer;
        this.passwordErrorText = passwordErrorText;
        this.passwordHint = passwordHint;
        this.passwordInput = passwordInput;
        this.privacyPolicyLink = privacyPolicyLink;
        this.termsOfServiceLink = termsOfServiceLink;
        this.userExistText = userExistText;
        this.usernameHint = usernameHint;
        this.userName = userName;
    }

    /**
     * Abstract: the subclass chooses how the view model is stored and whether the layout is
     * rebound after it changes.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.createaccount.CreateAccountViewModel viewModel);
}

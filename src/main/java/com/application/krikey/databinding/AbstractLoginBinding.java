/*
 * Base of the invalid-email dialog binding (invalid_email_error_layout): its title, message and two
 * buttons and the InvalidEmailErrorDialog they call.
 */
package com.application.krikey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes four TextViews; contactSupportButton and createNewButton are TextViews too, so they take
 * click listeners like any View.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView contactSupportButton;

    @NonNull
    public final android.widget.TextView createNewButton;

    @NonNull
    public final android.widget.TextView messageText;

    /**
     * Holds the dialog object itself in the view-model slot; the layout's variable binds to this
     * InvalidEmailErrorDialog, which may be null.
     */
    @Nullable
    protected com.application.krikey.ui.login.InvalidEmailErrorDialog mViewModel;

    /**
     * All four views are TextViews, so the compiler cannot catch a caller that passes them in the
     * wrong order.
     */
    protected AbstractLoginBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.TextView contactSupportButton,
            @NonNull android.widget.TextView createNewButton,
            @NonNull android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contactSupportButton = contactSupportButton;
        this.createNewButton = createNewButton;
        this.messageText = messageText;
    }

    /**
     * Abstract: the subclass stores the dialog and decides whether setting it schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.application.krikey.ui.login.InvalidEmailErrorDialog viewModel);
}

/*
 * Binds the verify account layout, which exposes a title text and a message text and is driven by
 * a VerifyAccountViewModel. The static factories always inflate R.layout.fragment_verify_account
 * without a parent. Callers inflate it, then set the view model so the bound expressions can fill
 * in the views.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.account.verify.VerifyAccountViewModel;

public abstract class FragmentVerifyAccountBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    /**
     * Stays null until setViewModel is called.
     */
    protected VerifyAccountViewModel viewModel;

    /**
     * Stores the two text views the subclass found in the layout.
     */
    protected FragmentVerifyAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * The concrete subclass records the model and schedules a rebind.
     */
    public abstract void setViewModel(VerifyAccountViewModel viewModel);

    @NonNull
    public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The only public path that needs no binding component; it passes the default one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so layout params from a container are never applied and the
        // caller owns placing the root.
        return ViewDataBinding.<FragmentVerifyAccountBinding>inflateInternal(inflater, R.layout.fragment_verify_account, null, false, component);
    }
}

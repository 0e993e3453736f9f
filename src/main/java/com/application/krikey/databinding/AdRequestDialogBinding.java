/*
 * Binds the ad prompt dialog layout, with title, message and action texts driven by an
 * AdPromptViewModel. Callers build it with the inflate factories, which inflate
 * R.layout.ad_request_dialog, and then hand it a view model through setViewModel. The concrete
 * subclass then keeps the texts in step with that model.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public abstract class AdRequestDialogBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView messageText;

    /**
     * A TextView used for the action, so any click handling has to be attached to it explicitly or
     * through a binding expression.
     */
    public final TextView actionText;

    /**
     * Null until setViewModel is called; the bound expressions must handle that state.
     */
    protected com.application.krikey.ui.videofeed.adprompt.AdPromptViewModel viewModel;

    /**
     * Receives the three text views already found by the subclass and keeps them in final fields.
     */
    protected AdRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView messageText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * Implemented by the subclass, which stores the model and requests a rebind.
     */
    public abstract void setViewModel(
            com.application.krikey.ui.videofeed.adprompt.AdPromptViewModel viewModel);

    @NonNull
    public static AdRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null to receive the inflated view.
        return ViewDataBinding.<AdRequestDialogBinding>inflateInternal(inflater, R.layout.ad_request_dialog, root, attachToRoot, component);
    }
}

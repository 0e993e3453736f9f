/*
 * Declares the binding for the dev tool message dialog layout. It holds the view model that the
 * layout reads, and its static factories inflate R.layout.dialog_fragment_dev_tool_message.
 * Callers inflate the binding first and then call setViewModel, which a concrete subclass
 * implements.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;

public abstract class DialogFragmentDevToolMessageBinding extends ViewDataBinding {

    /**
     * Set only through setViewModel; it stays null until that call.
     */
    protected com.application.krikey.ui.settings.devtool.DevToolMessageViewModel viewModel;

    protected DialogFragmentDevToolMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(com.application.krikey.ui.settings.devtool.DevToolMessageViewModel viewModel);

    public static DialogFragmentDevToolMessageBinding inflate(LayoutInflater layoutInflater) {
        // Uses the default binding component, so callers do not have to supply one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentDevToolMessageBinding inflate(LayoutInflater layoutInflater,
            Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a view hierarchy.
        return ViewDataBinding.<DialogFragmentDevToolMessageBinding>inflateInternal(layoutInflater, R.layout.dialog_fragment_dev_tool_message, null, false, component);
    }
}

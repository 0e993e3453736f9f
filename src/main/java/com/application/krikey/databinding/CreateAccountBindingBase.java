/*
 * Abstract binding that holds a CreateAccountViewModel2 and whose inflate factories use
 * R.layout.fragment_sign_in_with_phone_number. PhoneNumberInputBinding declares the same view
 * model type, so both bindings can be given one shared instance. Callers inflate the binding, then
 * call setViewModel.
 */
package com.application.krikey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.krikey.R;
import com.application.krikey.ui.createaccount.CreateAccountViewModel2;

public abstract class CreateAccountBindingBase extends ViewDataBinding {

    /**
     * Remains null until setViewModel runs.
     */
    protected CreateAccountViewModel2 viewModel;

    /**
     * Exposes no view fields, so the layout's views are reached through the root or through bound
     * expressions.
     */
    protected CreateAccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(CreateAccountViewModel2 viewModel);

    public static CreateAccountBindingBase inflate(LayoutInflater layoutInflater,
            ViewGroup container, boolean attachToContainer) {
        // Delegates with the default binding component.
        return inflate(layoutInflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateAccountBindingBase inflate(LayoutInflater layoutInflater,
            ViewGroup container, boolean attachToContainer, Object component) {
        // The layout resource named here is the one actually inflated, whatever the class name
        // suggests.
        return ViewDataBinding.<CreateAccountBindingBase>inflateInternal(layoutInflater, R.layout.fragment_sign_in_with_phone_number, container, attachToContainer, component);
    }
}

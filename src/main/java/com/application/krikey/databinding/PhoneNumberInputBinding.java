/*
 * Binds the phone number entry layout: a root constraint layout, a title, an icon, a number input,
 * a CountryCodePicker and a continue button. Its view model is the same CreateAccountViewModel2
 * type that CreateAccountBindingBase uses. It has no inflate factory, so it is produced through
 * the data binding utilities or a concrete subclass.
 */
package com.application.krikey.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

public abstract class PhoneNumberInputBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView icon;

    public final EditText phoneNumberInput;

    /**
     * A third-party country code picker; the chosen dialling code comes from this view, separate
     * from the number typed in phoneNumberInput.
     */
    public final CountryCodePicker countryCodePicker;

    public final Button continueButton;

    /**
     * Stays null until setViewModel is called.
     */
    protected com.application.krikey.ui.createaccount.CreateAccountViewModel2 viewModel;

    /**
     * Stores the six views the subclass found in the layout.
     */
    protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView titleText, ImageView icon,
            EditText phoneNumberInput, CountryCodePicker countryCodePicker, Button continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.icon = icon;
        this.phoneNumberInput = phoneNumberInput;
        this.countryCodePicker = countryCodePicker;
        this.continueButton = continueButton;
    }

    /**
     * The subclass keeps the model and schedules bound expressions to run again.
     */
    public abstract void setViewModel(
            com.application.krikey.ui.createaccount.CreateAccountViewModel2 viewModel);
}

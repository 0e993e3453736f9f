/*
 * The sign-in-with-phone screen of the sign-up dialog: a country picker and the number. Continue
 * checks the number for the picked country's region; a number refused is marked on the field,
 * a valid one moves the screen on to verifying it, which shows the number.
 */
package com.application.krikey.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.databinding.CreateAccountBindingBase
import com.hbb20.CountryCodePicker

class SignInWithPhoneNumberFragment : Fragment() {

    lateinit var viewModel: CreateAccountViewModel2
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(CreateAccountViewModel2::class.java)
        val binding = DataBindingUtil.inflate<CreateAccountBindingBase>(
            inflater, R.layout.fragment_sign_in_with_phone_number, container, false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countryCodePicker = view.requireViewById<CountryCodePicker>(R.id.country_code_picker)
        val phoneNumberInput = view.requireViewById<EditText>(R.id.phone_number_input)
        view.requireViewById<View>(R.id.continue_button).setOnClickListener {
            viewModel.onContinueClicked(countryCodePicker.selectedCountryCode, phoneNumberInput.text.toString())
        }
        // The verification step names the number it verifies.
        val verifiedNumber = view.requireViewById<TextView>(R.id.verify_phone_number_text)
        viewModel.phoneNumber.observe(viewLifecycleOwner, Observer { verifiedNumber.text = it })
        viewModel.phoneNumberValidity.observe(viewLifecycleOwner, Observer { validity ->
            phoneNumberInput.error =
                if (validity == PhoneNumberValidity.ERROR) getString(R.string.invalid_phone_number) else null
        })
    }
}

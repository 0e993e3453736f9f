/*
 * The view model of creating an account with a phone number: the step shown, entering the number
 * first. Continue checks the number against its country code's region: a valid one is kept,
 * "+" and country code first, and the screen moves on to verifying it; any other is refused.
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreateAccountViewModel2 : ViewModel() {

    val step = MutableLiveData(CreateAccountStep.ENTER_PHONE_NUMBER)

    /** The number to verify, e.g. "+16502530000", once one was accepted. */
    val phoneNumber = MutableLiveData<String>()

    /** The last number's check: VALID, or ERROR for a number refused. */
    val phoneNumberValidity = MutableLiveData(PhoneNumberValidity.NONE)

    fun onContinueClicked(countryCode: String, phone: String) {
        if (validatePhoneNumber(countryCode, phone) == PhoneNumberValidity.VALID) {
            phoneNumberValidity.value = PhoneNumberValidity.VALID
            phoneNumber.value = formatPhoneNumber(countryCode.removePrefix("+"), phone)
            step.value = CreateAccountStep.VERIFY_PHONE_NUMBER
        } else {
            phoneNumberValidity.value = PhoneNumberValidity.ERROR
        }
    }
}

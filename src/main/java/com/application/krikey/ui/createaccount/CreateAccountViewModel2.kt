/*
 * The view model of creating an account with a phone number: the step shown, entering the number
 * first.
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreateAccountViewModel2 : ViewModel() {

    val step = MutableLiveData(CreateAccountStep.ENTER_PHONE_NUMBER)
}

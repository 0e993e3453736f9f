/*
 * The sign-up dialog that screens open through a dialog request when a signed-out user taps
 * something that needs an account; it shows the sign-up layout.
 */
package com.application.krikey.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.krikey.R
import com.application.krikey.ui.dialogs.base.BaseRequestDialog

class SignupFragment : BaseRequestDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up, container, false)
}

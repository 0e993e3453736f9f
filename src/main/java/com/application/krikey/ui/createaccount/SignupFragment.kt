/*
 * The sign-up dialog that screens open through a dialog request when a signed-out user taps
 * something that needs an account; it shows the sign-up layout. It opens on creating an account,
 * with the third-party sign-in below; its options switch to signing in with a user name or with a
 * phone number. A screen that signs the user in ends the dialog, handing the profile to the
 * request's listener.
 */
package com.application.krikey.ui.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.krikey.R
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import com.application.krikey.ui.login.SignInFragment

class SignupFragment : BaseRequestDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.signup_content, CreateAccountFragment())
                .add(R.id.third_party_logins, GoogleSignInFragment())
                .commitNow()
        }
        view.requireViewById<View>(R.id.create_account_option).setOnClickListener { showScreen(CreateAccountFragment()) }
        view.requireViewById<View>(R.id.sign_in_option).setOnClickListener { showScreen(SignInFragment()) }
        view.requireViewById<View>(R.id.phone_sign_in_option).setOnClickListener { showScreen(SignInWithPhoneNumberFragment()) }
    }

    /** The screen the dialog shows now. */
    val screen: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.signup_content)

    private fun showScreen(screen: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.signup_content, screen).commitNow()
    }

    /** A screen signed the user in (a new account, or a sign-in). */
    fun onSignedIn(profile: ProfileEntity) {
        getCallback()?.onOk(profile)
        dismiss()
    }
}

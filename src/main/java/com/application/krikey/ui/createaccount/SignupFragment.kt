/*
 * The sign-up dialog that screens open through a dialog request when a signed-out user taps
 * something that needs an account; it shows the sign-up layout. It opens on creating an account,
 * with the third-party sign-in below; its options switch to signing in with a user name or with a
 * phone number. A screen that signs the user in ends the dialog, handing the profile to the
 * request's listener; the sign-up or sign-in event goes out with the sign-up options the dialog was
 * requested with (its dialog box, and the screen it was entered from as the flow).
 */
package com.application.krikey.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.krikey.R
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.media.loader.AnalyticsEventBuilder
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import com.application.krikey.ui.login.SignInFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SignupFragment : BaseRequestDialog() {

    @Inject
    lateinit var dialogsManager: IAppDialogsManager

    @Inject
    lateinit var analyticsEventBuilder: AnalyticsEventBuilder

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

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

    /** A screen signed the user in: a new account (signedUp), or a sign-in. */
    fun onSignedIn(profile: ProfileEntity, signedUp: Boolean) {
        val bundle = dialogsManager.signupBundle
        if (signedUp) {
            bundle.dialogBox?.let { analyticsEventBuilder.setSignUpInfo(it, profile.id) }
            analyticsEventBuilder.sendSignUp(bundle.enterScreen.orEmpty())
        } else {
            bundle.dialogBox?.let { analyticsEventBuilder.setSignInInfo(it, profile.id) }
            analyticsEventBuilder.sendSignIn(bundle.enterScreen.orEmpty())
        }
        getCallback()?.onOk(profile)
        dismiss()
    }
}

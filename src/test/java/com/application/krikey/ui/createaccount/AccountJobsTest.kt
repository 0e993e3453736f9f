/*
 * Runs the account flows end to end in MainActivity, with AppFixture's fake backend behind the
 * app's API client. Each test opens SignupFragment through the dialogs manager with the LOGIN
 * dialog values, then drives whichever screen it shows through data binding or view ids. The tests
 * cover creating an account, a failed create, the Google button, username validation, phone-number
 * validation, signing in and the updated-terms dialog. Success is judged by the session
 * repository, by the fragment disappearing and by the last Tracker event, whose dialogBox
 * attribute is "login".
 */
package com.application.krikey.ui.createaccount

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.databinding.AbstractCreateAccountBinding
import com.application.krikey.databinding.AgreementBindingBase
import com.application.krikey.databinding.GoogleSignInBindingBase
import com.application.krikey.repository.data.DialogRequest as NavigationRequest
import com.application.krikey.ui.login.SignInFragment
import com.application.krikey.ui.login.UpdatedTermsDialog
import com.hbb20.CountryCodePicker
import com.kochava.base.Tracker
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The account jobs from the start: the sign-up dialog opened as the game's toolbar and Unity's login action open it. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    /**
     * The sign-up bundle is set before the dialog is shown, and the analytics checks later read
     * "login" from it. The wait ends once the fragment exists and has a current screen, and fails
     * the test otherwise.
     */
    private fun openSignUp(): Pair<MainActivity, SignupFragment> {
        val activity = fixture.launch()
        fixture.component.dialogsManager.setSignUpBundle(DialogBoxValues.LOGIN, null, "gameSelector", false, false)
        fixture.component.dialogsManager.showDialog(NavigationRequest.Builder<Any>().build(SignupFragment::class.java))
        assertTrue(fixture.awaitMain { signup(activity)?.screen != null })
        return activity to signup(activity)!!
    }

    /**
     * Returns null once the fragment has been removed; the tests use this as the sign that sign-in
     * or account creation finished.
     */
    private fun signup(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().firstOrNull()

    /**
     * The create-account form is the binding of the first child of the current screen's root view.
     */
    private fun createAccountForm(signup: SignupFragment): AbstractCreateAccountBinding =
        DataBindingUtil.getBinding((signup.screen!!.requireView() as ViewGroup).getChildAt(0))!!

    @Test
    fun creatingAnAccountWithAFreeUsernameSignsTheUserIn() {
        val (activity, signup) = openSignUp()
        val form = createAccountForm(signup)

        form.userName.setText("new_fan")
        form.passwordInput.setText("secret1")
        // The button enables only after the inputs pass validation, so the test waits for it
        // before touching.
        assertTrue(fixture.awaitMain { form.createAccountButton.isEnabled })
        fixture.touch(form.createAccountButton)

        assertTrue(fixture.awaitMain { fixture.component.sessionRepository.isLoggedIn() && signup(activity) == null })
        assertEquals("new_fan", fixture.component.sessionRepository.getUserName())
        // The last tracked event must be the sign-up event, tagged with the "login" dialog value
        // from openSignUp.
        val sent = Tracker.sentEvents().last()
        assertEquals(AnalyticsEvents.INITIALIZED_SIGNED_UP.value, sent.name)
        assertEquals("login", sent.custom.getString("dialogBox"))
    }

    @Test
    fun aCreateThatFailsForAnotherReasonThanATakenNameSaysSo() {
        val (_, signup) = openSignUp()
        val form = createAccountForm(signup)
        form.userName.setText("new_fan")
        form.passwordInput.setText("secret1")
        assertTrue(fixture.awaitMain { form.createAccountButton.isEnabled })
        // The backend then answers every call with a server error.
        fixture.backend.stop()
        // Binds on loopback at the port of the default base URL, so the app's unchanged client
        // reaches this server; every path gets status 500 with a length of -1, which means no
        // body.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), URL(KrikeyAPIClient.DEFAULT_BASE_URL).port), 0)
        failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        try {
            fixture.touch(form.createAccountButton)
            assertTrue(fixture.awaitMain { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." })
            // After the failure the button is usable again and no session exists.
            assertTrue(form.createAccountButton.isEnabled)
            assertFalse(fixture.component.sessionRepository.isLoggedIn())
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            failing.stop(0)
        }
    }

    @Test
    fun theThirdPartySignInSaysItSignedNobodyIn() {
        val (_, signup) = openSignUp()
        // single() fails unless exactly one Google sign-in child fragment exists.
        val google = signup.childFragmentManager.fragments.filterIsInstance<GoogleSignInFragment>().single()

        fixture.touch(DataBindingUtil.getBinding<GoogleSignInBindingBase>(google.requireView())!!.googleSignIn)

        assertEquals("Google sign-in is not available", ShadowToast.getTextOfLatestToast())
        assertFalse(fixture.component.sessionRepository.isLoggedIn())
    }

    @Test
    fun aTakenOrMalformedUsernameIsRefusedWithItsState() {
        // The user exists before the form opens, so the availability check for this name finds it.
        fixture.backend.state.createUser("taken_name", "secret1")
        val (_, signup) = openSignUp()
        val form = createAccountForm(signup)
        val validity = (signup.screen as CreateAccountFragment).viewModel.usernameValidator.usernameInputValidity
        form.passwordInput.setText("secret1")

        form.userName.setText("taken_name")
        assertTrue(fixture.awaitMain { validity.value == UsernameState.UNAVAILABLE })
        assertEquals(View.VISIBLE, form.userExistText.visibility)
        assertEquals("That username is already taken", form.userExistText.text.toString())
        assertFalse(form.createAccountButton.isEnabled)

        form.userName.setText("bad name!")
        // The predicate is never true, so this only lets the main looper run for awaitMain's whole
        // wait before the state is read.
        fixture.awaitMain { false }
        // A name with a space and "!" is rejected by the format rules, and the same error text
        // view stays visible.
        assertEquals(UsernameState.INVALID_FAILS_REQUIREMENTS, validity.value)
        assertEquals(View.VISIBLE, form.userExistText.visibility)
        assertFalse(form.createAccountButton.isEnabled)
    }

    @Test
    fun aPhoneNumberIsValidatedForItsRegionAndABadOneRefused() {
        val (_, signup) = openSignUp()
        fixture.touch(signup.requireView().requireViewById(R.id.phone_sign_in_option))
        val screen = signup.screen as SignInWithPhoneNumberFragment
        val view = screen.requireView()
        val picker = view.requireViewById<CountryCodePicker>(R.id.country_code_picker)
        val number = view.requireViewById<EditText>(R.id.phone_number_input)

        // The US-style number is refused under +44; the error is set on the field and the step
        // stays on entering the number.
        pickCountry(picker, "United Kingdom +44")
        assertEquals("GB +44", (picker.getChildAt(0) as TextView).text.toString())
        number.setText("650 253 0000")
        fixture.touch(view.requireViewById(R.id.continue_button))
        assertEquals("Enter a valid phone number for this country", number.error?.toString())
        assertEquals(CreateAccountStep.ENTER_PHONE_NUMBER, screen.viewModel.step.value)

        // The same digits are kept and only the region changes. Under +1 the error clears, the
        // step moves to verification, the entry layout hides and the number is shown in full
        // international form.
        pickCountry(picker, "United States +1")
        fixture.touch(view.requireViewById(R.id.continue_button))
        assertEquals(null, number.error)
        assertEquals(CreateAccountStep.VERIFY_PHONE_NUMBER, screen.viewModel.step.value)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.root_layout).visibility)
        assertEquals("+16502530000", view.requireViewById<TextView>(R.id.verify_phone_number_text).text.toString())
    }

    /** Touches the picker, then the country in the list it opens (scrolled to it). */
    private fun pickCountry(picker: CountryCodePicker, name: String) {
        fixture.touch(picker)
        // The picker opens an AlertDialog list, and the row is found by comparing each item's text
        // with the given name.
        val list = (ShadowAlertDialog.getLatestDialog() as AlertDialog).listView
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
        // setSelection only requests the scroll, so the loop idles 50 ms at a time until the row
        // is laid out. Children are numbered from the first visible row: with the country at 120
        // and row 115 first visible, the child is 5.
        list.setSelection(at)
        assertTrue(fixture.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (list.getChildAt(at - list.firstVisiblePosition) as? TextView)?.text?.toString() == name
        })
        fixture.touch(list.getChildAt(at - list.firstVisiblePosition))
        // A list takes a tap as a click once the pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Switches to the sign-in screen, fills in "krikey_fan" with the given password and presses
     * sign in; the view is returned so the caller can look up the error text.
     */
    private fun signIn(signup: SignupFragment, password: String): View {
        fixture.touch(signup.requireView().requireViewById(R.id.sign_in_option))
        val view = (signup.screen as SignInFragment).requireView()
        view.requireViewById<EditText>(R.id.username_input).setText("krikey_fan")
        view.requireViewById<EditText>(R.id.password_input).setText(password)
        fixture.touch(view.requireViewById(R.id.sign_in_button))
        return view
    }

    @Test
    fun signingInWithTheCreatedAccount() {
        fixture.backend.state.createUser("krikey_fan", "secret-pass")
        val (activity, signup) = openSignUp()

        // A wrong password shows the error and does not set the session's user name.
        val view = signIn(signup, "wrong-pass")
        val error = view.requireViewById<TextView>(R.id.sign_in_error)
        assertTrue(fixture.awaitMain { error.visibility == View.VISIBLE })
        assertNotEquals("krikey_fan", fixture.component.sessionRepository.getUserName())

        signIn(signup, "secret-pass")
        assertTrue(fixture.awaitMain { fixture.component.sessionRepository.isLoggedIn() && signup(activity) == null })
        assertEquals("krikey_fan", fixture.component.sessionRepository.getUserName())
        // No agreement has been published in this test, so no terms dialog may appear after
        // signing in.
        assertTrue(activity.supportFragmentManager.fragments.none { it is UpdatedTermsDialog })
        val sent = Tracker.sentEvents().last()
        assertEquals(AnalyticsEvents.INITIALIZED_SIGNED_IN.value, sent.name)
        assertEquals("login", sent.custom.getString("dialogBox"))
    }

    @Test
    fun updatedTermsAskForTheOutdatedAgreements() {
        val userId = fixture.backend.state.createUser("krikey_fan", "secret-pass")
        // Publishing "tos" after the user exists leaves that user's agreement outdated, which
        // makes sign-in show the updated-terms dialog.
        fixture.backend.state.publishAgreement("tos")
        val (activity, signup) = openSignUp()

        signIn(signup, "secret-pass")
        fun terms() = activity.supportFragmentManager.fragments.filterIsInstance<UpdatedTermsDialog>().firstOrNull()
        assertTrue(fixture.awaitMain { terms()?.view != null })
        val binding = DataBindingUtil.getBinding<AgreementBindingBase>(terms()!!.requireView())!!
        val title = (binding.root as ViewGroup).getChildAt(0) as TextView
        assertEquals("We have updated our Terms of Service", title.text.toString())

        // Until the user agrees, the checkbox is unchecked and neither the privacy link nor the
        // terms link is clickable.
        val agree = binding.agreeButton as Checkable
        assertFalse(agree.isChecked)
        assertFalse(binding.privacyButton.isClickable || binding.termsButton.isClickable)
        fixture.touch(binding.agreeButton)
        assertTrue(agree.isChecked)
        assertTrue(binding.privacyButton.isClickable && binding.termsButton.isClickable)
        fixture.touch(binding.closeButton)
        assertTrue(fixture.awaitMain { terms() == null })
        // Closing the dialog after agreeing must mark every one of the user's agreements on the
        // server as the latest.
        assertTrue(fixture.backend.state.agreements(userId).all { it.asJsonObject.get("isLatest").asBoolean })
    }
}

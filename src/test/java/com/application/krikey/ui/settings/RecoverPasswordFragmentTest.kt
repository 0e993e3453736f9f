/*
 * Checks password recovery against the fake backend. A user is created with an email, the recover
 * screen is opened, and the test submits first an email that no account has and then the account's
 * own email. After each submit it waits for the matching message. At the end the backend must hold
 * exactly one recovery, for that user.
 */
package com.application.krikey.ui.settings

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.application.krikey.AppFixture
import com.application.krikey.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecoverPasswordFragmentTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun theBackendSendsARecoveryMessageToTheAccountWithTheEmailGiven() {
        val userId = fixture.backend.state.createUser("krikey_fan", "secret-pass", "fan@krikey.example")
        val activity = fixture.launch()
        fixture.navigation.navigateTo(R.id.recoverPassword)
        var screen: RecoverPasswordFragment? = null
        // The wait loop both finds the fragment and stores it, because it may be attached only
        // after several main-looper turns.
        assertTrue(fixture.awaitMain { screen = with(fixture) { activity.screen() } as? RecoverPasswordFragment; screen != null })
        val view = screen!!.requireView()
        val message = view.requireViewById<TextView>(R.id.recover_message)

        view.requireViewById<EditText>(R.id.email_input).setText("nobody@krikey.example")
        view.requireViewById<Button>(R.id.send_button).performClick()
        // An unknown email gets the unknown-account message; the final check shows that it
        // recorded no recovery.
        assertTrue(fixture.awaitMain { message.text.toString() == activity.getString(R.string.recover_password_unknown) })

        view.requireViewById<EditText>(R.id.email_input).setText("fan@krikey.example")
        view.requireViewById<Button>(R.id.send_button).performClick()
        assertTrue(fixture.awaitMain {
            // The sent message is the string resource formatted with the email that was given.
            message.text.toString() == activity.getString(R.string.recover_password_sent, "fan@krikey.example")
        })
        // Only the known account was sent a recovery, once.
        assertEquals(listOf(userId), fixture.backend.state.passwordRecoveries())
    }
}

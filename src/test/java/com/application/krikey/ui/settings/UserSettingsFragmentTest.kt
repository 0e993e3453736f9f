/*
 * Drives the settings screen of a launched app against the fake backend and checks what each row
 * does: change password, the base URL dialog, logout, deactivation and unblocking. The helpers
 * sign in from a clean session and open settings through the toolbar direction. They find rows
 * through the screen's data binding and enter password steps with the keyboard's done action. They
 * also wait for alert messages. Server-side results are checked by signing in directly against the
 * backend state, and local results by querying the Room databases.
 */
package com.application.krikey.ui.settings

import android.os.Bundle
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.MagicPouchEntity
import com.application.krikey.databinding.AbstractSettingsBinding
import com.application.krikey.server.BackendState
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserSettingsFragmentTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    /**
     * Signs in from a signed-out start. The databases are process-wide, so a session an earlier
     * test kept is ended first (the session repository takes a kept session back as it starts).
     */
    private fun signIn() {
        runBlocking { fixture.component.sessionRepository.logout() }
        // Runs main-thread work that logout queued, so it cannot undo the sign-in that follows.
        shadowOf(Looper.getMainLooper()).idle()
        fixture.signIn("krikey_fan", "secret-pass")
    }

    /** Starts the app and opens settings as a toolbar's settings button does. */
    private fun openSettings(): Pair<MainActivity, UserSettingsFragment> {
        val activity = fixture.launch()
        fixture.navigation.navigate(NavGraphDirections.toSettings())
        var screen: UserSettingsFragment? = null
        assertTrue(fixture.awaitMain { screen = with(fixture) { activity.screen() } as? UserSettingsFragment; screen != null })
        return activity to screen!!
    }

    /**
     * Row views are reached through the binding attached to the fragment's root view.
     */
    private fun UserSettingsFragment.rows() = DataBindingUtil.getBinding<AbstractSettingsBinding>(requireView())!!

    private fun UserSettingsFragment.enterPassword(text: String) {
        val input = requireView().requireViewById<EditText>(R.id.password_input)
        input.setText(text)
        // The done action submits each entry; the flow takes three entries in turn: current
        // password, new password, then its repeat.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * Waits until the newest dialog is a showing AppCompat alert whose message text equals the
     * expected one.
     */
    private fun alertShown(message: String) = fixture.awaitMain {
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
            ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }

    /** Lets the screen draw its next frames (a list lays out its rows then). */
    private fun drawn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Checks a password straight against the backend state: a BackendState.Failure means it was
     * refused; anything else counts as accepted.
     */
    private fun passwordAccepted(password: String) = try {
        fixture.backend.state.signIn("krikey_fan", password); true
    } catch (e: BackendState.Failure) {
        false
    }

    @Test
    fun changePasswordCatchesAMismatchAndAWrongCurrentPasswordThenChangesItOnTheServer() {
        signIn()
        val (_, settings) = openSettings()
        val app = settings.requireContext()
        // textView3 is the change-password row.
        settings.rows().textView3.performClick()

        settings.enterPassword("secret-pass")
        settings.enterPassword("new-pass")
        // The repeat differs from the new password, so the mismatch alert shows.
        settings.enterPassword("other-pass")
        assertTrue(alertShown(app.getString(R.string.password_mismatch)))
        ShadowDialog.getLatestDialog().dismiss()

        settings.enterPassword("wrong-pass")
        settings.enterPassword("new-pass")
        settings.enterPassword("new-pass")
        assertTrue(alertShown(app.getString(R.string.incorrect_password)))
        ShadowDialog.getLatestDialog().dismiss()
        // Neither refused attempt changed the password on the server.
        assertTrue(passwordAccepted("secret-pass"))

        // After the refusal the change starts again from the current password.
        settings.enterPassword("secret-pass")
        settings.enterPassword("new-pass")
        settings.enterPassword("new-pass")
        // Waits because the change reaches the server asynchronously, not inside the editor
        // action.
        assertTrue(fixture.awaitMain { passwordAccepted("new-pass") })
        assertTrue(alertShown(app.getString(R.string.password_changed)))
        assertFalse(passwordAccepted("secret-pass"))
    }

    @Test
    fun theBaseUrlDialogStoresTheUrlThatTheNextApiClientUses() {
        val activity = fixture.launch()
        // The dialog gets only a path suffix under this key and shows the full address built from
        // it.
        val dialog = BaseUrlDialogFragment().apply { arguments = Bundle().apply { putString("BUNDLE_BASE_URL", "v2/") } }
        dialog.show(activity.supportFragmentManager, "base_url")
        assertTrue(fixture.awaitMain { dialog.view != null })
        val description = dialog.requireView().requireViewById<TextView>(R.id.description_text).text.toString()
        assertTrue(description.contains("https://cloud-functions-develop.example/v2/"))

        dialog.requireView().requireViewById<Button>(R.id.confirm_button).performClick()

        // Confirming stores the full address in global preferences under "base_url".
        assertEquals("https://cloud-functions-develop.example/v2/", fixture.component.globalPreferences.getString("base_url"))
        // The next client is built on it (read, not called: the address is outside this machine).
        val next = KrikeyAPIClient(activity.application)
        // The client's private baseUrl field is read by reflection, so no request is made.
        val used = KrikeyAPIClient::class.java.getDeclaredField("baseUrl").apply { isAccessible = true }.get(next)
        assertEquals("https://cloud-functions-develop.example/v2/", used)
    }

    @Test
    fun logoutClearsTheSessionAndTheTables() {
        signIn()
        val database = fixture.component.database
        // Seeds one pouch row so that clearing the tables can be seen; Room work runs off the main
        // thread on IO.
        runBlocking(Dispatchers.IO) { database.productsDao().insertMagicPouches(listOf(MagicPouchEntity("pouch"))) }
        // A raw COUNT query reads the table without depending on a DAO read method.
        fun pouches() = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM MagicPouchEntity")
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, pouches())
        val (activity, settings) = openSettings()

        settings.rows().textView13.performClick()

        val session = fixture.component.sessionRepository
        // Logout has to both end the session and leave the settings screen before checks go on.
        assertTrue(fixture.awaitMain { !session.isLoggedIn() && with(fixture) { activity.screen() } !is UserSettingsFragment })
        // After logout the app is on the discover destination.
        assertEquals(R.id.discover, fixture.navigation.navController.currentDestination!!.id)
        // The stored session config in the persistent database is gone as well.
        assertNull(runBlocking(Dispatchers.IO) { fixture.component.persistentDatabase.sessionDao.getConfig() })
        assertEquals(0, pouches())
        assertNull(session.userId.value)
    }

    @Test
    fun deactivateAsksForConfirmationThenDeactivatesOnTheServer() {
        signIn()
        val userId = fixture.component.sessionRepository.userId.value!!
        val (activity, settings) = openSettings()

        // textView14 starts deactivation, which goes through two dialogs found by their fragment
        // tags.
        settings.rows().textView14.performClick()
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("deactivate_username_dialog")?.view != null }
        val ask = activity.supportFragmentManager.findFragmentByTag("deactivate_username_dialog") as DialogFragment
        ask.requireView().requireViewById<TextView>(R.id.deactivate_button).performClick()
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("username_deactivation_dialog")?.view != null }
        val confirm = activity.supportFragmentManager.findFragmentByTag("username_deactivation_dialog") as DialogFragment
        // Nothing is deactivated on the server until the second dialog is confirmed.
        assertFalse(fixture.backend.state.isDeactivated(userId))

        confirm.requireView().requireViewById<Button>(R.id.confirm_button).performClick()

        assertTrue(fixture.awaitMain { !fixture.component.sessionRepository.isLoggedIn() })
        assertTrue(fixture.backend.state.isDeactivated(userId))
        // The deactivated account can no longer sign in with its password.
        assertFalse(passwordAccepted("secret-pass"))
    }

    @Test
    fun blockedUsersAreListedAndTheSelectedOnesUnblocked() {
        signIn()
        val me = fixture.component.sessionRepository.userId.value!!
        val state = fixture.backend.state
        // Two users blocked by the signed-in user give the list exactly two rows.
        state.block(me, state.createUser("pest_one", "pw"))
        state.block(me, state.createUser("pest_two", "pw"))
        val (activity, settings) = openSettings()

        settings.rows().textView5.performClick()

        var list: RecyclerView? = null
        assertTrue(fixture.awaitMain {
            list = (with(fixture) { activity.screen() } as? BlockedUsersFragment)?.view?.findViewById(R.id.recycler_view)
            list?.adapter?.itemCount == 2
        })
        // names() first lets the list draw so its rows are laid out as children, then reads each
        // row's user name.
        fun names() = drawn().let { (0 until list!!.childCount) }.map { list!!.getChildAt(it).requireViewById<TextView>(R.id.userName).text.toString() }
        assertEquals(listOf("@pest_one", "@pest_two"), names())

        // Drawing makes sure row 0 exists as a child before its checkbox is clicked.
        drawn()
        // Selects only pest_one; the unblock button belongs to the activity, not to the list.
        list!!.getChildAt(0).requireViewById<android.widget.CheckBox>(R.id.unblockCheckBox).performClick()
        activity.requireViewById<Button>(R.id.unblock_selected_button).performClick()

        assertTrue(fixture.awaitMain { list!!.adapter!!.itemCount == 1 })
        assertEquals(listOf("@pest_two"), names())
        // The server keeps one block, the one on pest_two.
        assertEquals(1, state.blockedUsers(me).size())
    }
}

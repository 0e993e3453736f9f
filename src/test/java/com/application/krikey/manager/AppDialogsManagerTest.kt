/*
 * Sets up AppDialogsManagerImpl as the application does and checks how a navigation request for
 * SignupFragment is shown. With a resumed activity the dialog appears at once, carrying the
 * request's argument and listener. With the only activity paused nothing appears until that
 * activity resumes. Looking the dialog up always idles the main looper first so pending fragment
 * transactions have run.
 */
package com.application.krikey.manager

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.videoUploads
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.util.KrikeyActivityCallbackListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDialogsManagerTest {

    private val backend = BackendFixture()
    private val app = backend.app

    /** The manager and its activity listener as the application registers them. */
    private val manager = AppDialogsManagerImpl(
        app, KrikeyNavControllerImpl(),
        backend.videoUploads(), GlobalPreferences(app)
    ).also {
        // Ties the manager to activity lifecycle events through the listener, which also takes the
        // backend's connectivity.
        app.registerActivityLifecycleCallbacks(KrikeyActivityCallbackListener(backend.connectivity, it))
        // observe() is started only after the listener is registered.
        it.observe()
    }

    /**
     * A do-nothing listener, used only to check that the dialog gets this same object as its
     * callback.
     */
    private val listener = object : DialogRequest.IDialogListener {
        override fun onOk(obj: Any?) {}
        override fun onCancel() {}
        override fun onClose() {}
    }

    /**
     * Each call builds a new request carrying the argument "discovery" and the shared listener.
     */
    private fun signUpRequest() = DialogRequest.NavigationRequestBuilder<Any>().apply {
        setArguments("discovery")
        setListener(listener)
    }.forFragment(SignupFragment::class.java)

    /**
     * Idles the main looper before the lookup so a committed fragment transaction is visible;
     * gives null when no fragment has the tag "SignupFragment".
     */
    private fun shownSignup(activity: FragmentActivity): SignupFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment?
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aRequestIsShownAsItsDialogOverTheResumedActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        manager.showDialog(signUpRequest())

        val dialog = shownSignup(activity)!!
        assertTrue(dialog.dialog!!.isShowing)
        // The request's argument and listener must reach the dialog as given.
        assertEquals("discovery", dialog.argumentValue)
        assertSame(listener, dialog.getCallback())
    }

    @Test
    fun aRequestMadeWithNoActivityOnScreenWaitsForTheNextToResume() {
        // setup() then pause() leaves the activity created but no longer resumed.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().pause()

        manager.showDialog(signUpRequest())
        // Nothing may be shown while the activity is paused.
        assertNull(shownSignup(controller.get()))

        // Resuming the activity must show the request held since it was made.
        controller.resume()
        assertTrue(shownSignup(controller.get())!!.dialog!!.isShowing)
    }
}

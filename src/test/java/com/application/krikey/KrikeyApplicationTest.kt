/*
 * Checks the Application as Robolectric starts it: a device id is already stored, and the
 * component's navigation controller and dialogs manager follow the resumed FragmentActivity. It
 * also checks that every public getter of AppComponentImpl builds a non-null object.
 */
package com.application.krikey

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.application.krikey.di.AppComponentImpl
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.createaccount.SignupFragment
import java.lang.reflect.Modifier
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KrikeyApplicationTest {

    private val app = RuntimeEnvironment.getApplication() as KrikeyApplication
    private val component = app.appComponent as AppComponentImpl

    @Test
    fun theAppStartsWithItsDeviceIdAndItsComponentsNavigationAndDialogsFollowTheResumedActivity() {
        // The id sits in the persistent preferences; a missing or empty value fails the test.
        val deviceId = app.getSharedPreferences("krikey_persistent_preferences", Context.MODE_PRIVATE)
            .getString("device_id", "")
        assertFalse(deviceId.isNullOrEmpty())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The controller must hold this very activity once it resumes.
        assertSame(activity, component.krikeyNavController.activity)

        // The request goes through the dialogs manager, which shows it over the resumed activity;
        // idling the main looper lets the fragment transaction run.
        component.dialogsManager.showDialog(
            DialogRequest.NavigationRequestBuilder<Any>().forFragment(SignupFragment::class.java)
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found under its class's simple name.
        val dialog = activity.supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun everyBindingOfTheComponentResolves() {
        // Invokes each public no-argument getter; a binding that can't be built throws, and a null
        // fails under the getter's name.
        AppComponentImpl::class.java.declaredMethods
            .filter { it.name.startsWith("get") && it.parameterCount == 0 && Modifier.isPublic(it.modifiers) }
            .forEach { assertNotNull(it.name, it.invoke(component)) }
    }
}

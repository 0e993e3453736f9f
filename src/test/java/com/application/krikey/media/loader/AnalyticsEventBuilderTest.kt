/*
 * Sends a sign-up through AnalyticsEventBuilder built on an AnalyticsWrapper, with the email
 * sign-up flag set, and checks the last event sent by the tracker: INITIALIZED_SIGNED_UP with the
 * flags in the attributes the builder fills.
 */
package com.application.krikey.media.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.analytics2.AnalyticsAttributes.Attributes
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.kochava.base.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventBuilderTest {

    @Test
    fun aSignUpByEmailSendsTheEmailSignUpFlag() {
        val context = RuntimeEnvironment.getApplication()
        // An activity listener whose connectivity LiveData never emits, so no connectivity events
        // reach the wrapper.
        val activities = object : IKrikeyActivityCallbackListener {
            override fun connectivityEvents(): LiveData<Boolean> = MutableLiveData()
        }
        val signUp = AnalyticsEventBuilder(AnalyticsWrapper(context, activities), context)

        // The flag must be set before sendSignUp, which reads it when building the event.
        signUp.setEmailSignUp(true)
        signUp.sendSignUp("createAccount")

        // The sign-up must be the most recent event the tracker sent.
        val sent = Tracker.sentEvents().last()
        assertEquals(AnalyticsEvents.INITIALIZED_SIGNED_UP.value, sent.name)
        // accountSetupEvent takes the email sign-up flag in its fourth place, the first sign-up
        // flag in its sixth.
        assertTrue(sent.custom.getBoolean(Attributes.ATTRIBUTE_HAS_ADDED_PROFILE_PIC.value))
        assertFalse(sent.custom.getBoolean(Attributes.ATTRIBUTE_HAS_ENTERED_USERNAME.value))
    }
}

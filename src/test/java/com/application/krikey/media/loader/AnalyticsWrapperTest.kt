/*
 * Drives AnalyticsWrapper through a connectivity LiveData under Robolectric's shadow clock and
 * checks its user session id. The id is made on the first event and pushed to Mixpanel as the
 * distinctId super property. Later events keep it for the first hour and replace it after that,
 * with Mixpanel updated to match.
 */
package com.application.krikey.media.loader

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
// Instrumented so that the wrapper's clock is the test's clock.
@Config(instrumentedPackages = ["com.application.krikey.media.loader"])
class AnalyticsWrapperTest {

    /**
     * Set by the test to play connectivity events into the wrapper.
     */
    private val connectivity = MutableLiveData<Boolean>()
    private val activities = object : IKrikeyActivityCallbackListener {
        override fun connectivityEvents(): LiveData<Boolean> = connectivity
    }

    @Test
    fun keepsTheSessionIdWithinAnHourOfConnectivityEventsAndRenewsItAfter() {
        // Puts the shadow clock at a fixed start, so the time steps below are measured from a
        // known point.
        SystemClock.setCurrentTimeMillis(Instant.parse("2024-05-01T10:00:00Z").toEpochMilli())
        val context = RuntimeEnvironment.getApplication()
        val analytics = AnalyticsWrapper(context, activities)

        // The first event must create the session id.
        connectivity.value = true
        val session = analytics.userSessionId.value
        assertNotNull(session)
        val mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
        assertEquals(session, mixpanel.superProperties.getString("distinctId"))

        // 59 minutes on, both an off and an on event keep the same id.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(59))
        connectivity.value = false
        connectivity.value = true
        assertEquals(session, analytics.userSessionId.value)

        // Worked number: the id was made at minute 0, events came at minute 59, and an event at
        // minute 60 renews it. So the hour runs from when the id was made, and the events at
        // minute 59 did not extend it.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        connectivity.value = false
        assertNotEquals(session, analytics.userSessionId.value)
        // The new id must also replace Mixpanel's distinctId.
        assertEquals(analytics.userSessionId.value, mixpanel.superProperties.getString("distinctId"))
    }
}

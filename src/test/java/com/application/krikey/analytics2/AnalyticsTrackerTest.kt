/*
 * Checks AnalyticsTracker's timed events against Robolectric's shadow clock: an event is started,
 * 1231 ms pass, and tracking it twice must send a single SPENT_TIME_ON_SCREEN event whose duration
 * attribute is rounded up.
 */
package com.application.krikey.analytics2

import com.kochava.base.Tracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// Instrumented so that the tracker's clock is the test's clock.
@Config(instrumentedPackages = ["com.application.krikey.analytics2"])
class AnalyticsTrackerTest {

    @Test
    fun aTimedEventIsSentOnceWithItsDurationRoundedUp() {
        val context = RuntimeEnvironment.getApplication()
        val screen = AnalyticsAttributes.ScreenValues.NOTIFICATIONS
        // Earlier events stay in the list, so only those after this count are checked.
        val sentBefore = Tracker.sentEvents().size

        AnalyticsTracker.startTimedEvent(screen)
        // Worked number: 1231 ms is 1.231 s, which rounds up at two decimals to the expected 1.24.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1231))
        AnalyticsTracker.trackTimedEvent(screen, context, AnalyticsEvents.SPENT_TIME_ON_SCREEN, AnalyticsEventInfo())
        // The second call must send nothing, because the first one used up the started event.
        AnalyticsTracker.trackTimedEvent(screen, context, AnalyticsEvents.SPENT_TIME_ON_SCREEN, AnalyticsEventInfo())

        val sent = Tracker.sentEvents().drop(sentBefore)
        assertEquals(1, sent.size)
        assertEquals(AnalyticsEvents.SPENT_TIME_ON_SCREEN.value, sent[0].name)
        assertEquals("1.24", sent[0].custom.getString(AnalyticsAttributes.Attributes.ATTRIBUTE_DURATION.value))
    }
}

/*
 * Checks the recording size that LiveCameraRepository derives from a screen size, and how
 * NativeCameraAnalyticsRepository keeps its settings. Both come from RepositoryModule.
 */
package com.application.krikey.repository.livecamera

import android.util.Size
import com.application.krikey.di.factory.RepositoryModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveCameraTest {

    private val app = RuntimeEnvironment.getApplication()
    private val module = RepositoryModule()

    @Test
    fun theRecordingIs720HighWithItsWidthRoundedUpToAMultipleOf16() {
        val repository = module.provideLiveCameraRepository(app)

        // With a 1080 by 2340 screen, the height is set to 720 and the width scales to 2340 × 720
        // / 1080 = 1560. That width rounds up to the next multiple of 16, 98 × 16 = 1568, and the
        // camera size is the same pair swapped.
        repository.setVideoSize(1080, 2340)

        assertEquals(Size(1568, 720), repository.getVideoSize())
        assertEquals(Size(720, 1568), repository.getCameraSize())
    }

    @Test
    fun thePreviewsSpeedOptionIsKeptAsTheSettingsSpeed() {
        val analytics = module.provideNativeCameraAnalyticsRepository(app)
        // The timer is set to 3 first; trackSpeedOption then has to change only the speed and
        // leave the timer as it was.
        analytics.updateSettings(null, 3, true, null, null)

        analytics.trackSpeedOption(2f)

        assertEquals(2f, analytics.getSettings().speed)
        assertEquals(3, analytics.getSettings().timer)
    }
}

/*
 * Keeps the live camera's current settings and sends analytics events for button taps.
 * updateSettings merges the non-null arguments into one CameraSettings instance that lives as long
 * as this object. getSettings returns that same instance, so callers see later updates. Each track
 * method passes its arguments unchanged to AnalyticsEventFactory and sends the result to
 * AnalyticsTracker under a fixed event name.
 */
package com.application.krikey.repository.livecamera

import android.content.Context
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker

class LiveCameraAnalytics(private val context: Context) : INativeCameraAnalyticsRepository {
    private val settings = CameraSettings()

    override fun updateSettings(
        zoom: Float?,
        counter: Int?,
        facing: Boolean?,
        colorEffect: String?,
        torch: Boolean?
    ) {
        // A null argument leaves the matching setting as it was, so callers can change one field
        // at a time.
        zoom?.let {
            settings.setZoom(it)
        }
        counter?.let {
            settings.setCounter(it)
        }
        facing?.let {
            settings.setFacing(it)
        }
        colorEffect?.let {
            settings.setColorEffect(it)
        }
        torch?.let {
            settings.setTorch(it)
        }
    }

    override fun getSettings(): CameraSettings {
        return settings
    }

    override fun trackTappedCameraButton(
        buttonLabel: String?,
        timer: Int?,
        flashMode: Boolean?,
        freshMode: Boolean?,
        expand: Boolean?,
        flipMode: String?
    ) {
        AnalyticsTracker.trackEvent(
            context,
            AnalyticsEvents.TAPPED_BUTTON_IN_LIVE_CAMERA,
            AnalyticsEventFactory.cameraButtonEvent(
                buttonLabel,
                timer,
                flashMode,
                freshMode,
                expand,
                flipMode
            )
        )
    }

    override fun trackTappedPreviewButton(buttonLabel: String?, duration: Float?) {
        AnalyticsTracker.trackEvent(
            context,
            AnalyticsEvents.TAPPED_BUTTON_IN_LIVE_PREVIEW,
            AnalyticsEventFactory.speedButtonEvent(
                buttonLabel,
                duration
            )
        )
    }

}

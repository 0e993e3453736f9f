/*
 * The live camera's analytics (RepositoryModule builds it as LiveCameraAnalytics): the camera
 * settings of the video being recorded, and the taps on the camera and preview screens. The
 * preview screen's calls are the preview event under its own names: a button with no speed, a
 * button with the speed, and the chosen speed kept with the settings (where the speed is read
 * back from).
 */
package com.application.krikey.repository.livecamera

interface INativeCameraAnalyticsRepository {

    fun updateSettings(zoom: Float?, counter: Int?, facing: Boolean?, colorEffect: String?, torch: Boolean?)

    fun getSettings(): CameraSettings

    fun trackTappedCameraButton(
        buttonLabel: String?,
        timer: Int?,
        flashMode: Boolean?,
        freshMode: Boolean?,
        expand: Boolean?,
        flipMode: String?
    )

    fun trackTappedPreviewButton(buttonLabel: String?, duration: Float?)

    fun trackButtonClick(buttonLabel: String) = trackTappedPreviewButton(buttonLabel, null)

    fun trackEvent(buttonLabel: String, speed: Float?) = trackTappedPreviewButton(buttonLabel, speed)

    fun trackSpeedOption(speed: Float?) = updateSettings(speed, null, null, null, null)
}

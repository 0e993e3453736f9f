/*
 * How a video was recorded: with the app's own (live) camera or not, and that camera's settings.
 */
package com.application.krikey.repository.livecamera

data class NativeCameraData(
    val isLive: Boolean = false,
    val cameraSettings: CameraSettings? = null
)

/*
 * The playback speeds the live preview offers for a recorded clip: its speed for analytics and
 * the time scale applied to the clip (the same number). The preview starts at NORMAL, which needs
 * no processing.
 */
package com.application.krikey.ui.live.utils

enum class SpeedOption(val speed: Float) {
    NORMAL(1f);

    fun getValue(): Float = speed
}

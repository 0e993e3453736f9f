/*
 * The playback speeds the live preview offers for a recorded clip: its speed for analytics and
 * the time scale applied to the clip (the same number). The preview starts at NORMAL, which needs
 * no processing; any other speed has the clip re-timed (FAST plays it at twice the speed).
 */
package com.application.krikey.ui.live.utils

enum class SpeedOption(val speed: Float) {
    NORMAL(1f),
    FAST(2f);

    fun getValue(): Float = speed
}

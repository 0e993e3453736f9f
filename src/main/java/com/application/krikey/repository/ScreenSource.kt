/*
 * Enumerates app screens, each constructed with a readable label.
 */
package com.application.krikey.repository

enum class ScreenSource(label: String) {
    NONE("None"),
    EDIT("Edit"),
    VIDEO_FEED("Video Feed"),
    PROFILE("Profile"),
    DISCOVERY("Discovery"),
    NAV_BAR("NavBar")
}

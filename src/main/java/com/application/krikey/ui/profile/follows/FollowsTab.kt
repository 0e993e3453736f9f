/*
 * The two lists of a profile's follows screen, at their tab positions: followers first, then
 * following.
 */
package com.application.krikey.ui.profile.follows

enum class FollowsTab(val position: Int) {
    FOLLOWERS(0),
    FOLLOWING(1)
}

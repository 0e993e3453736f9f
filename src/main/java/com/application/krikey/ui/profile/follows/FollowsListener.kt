/*
 * Taps on one row of a follow list: the follow button, or the row itself.
 */
package com.application.krikey.ui.profile.follows

import com.application.krikey.api.models.FollowUserViewModel

interface FollowsListener {

    fun onFollowButtonClicked(model: FollowUserViewModel)

    fun onUserClicked(model: FollowUserViewModel)
}

/*
 * Callback for a tap on a single profile video item.
 */
package com.application.krikey.ui.profile.videos

import com.application.krikey.api.models.profile.ProfileVideo

interface ProfileVideoClickListener {
    fun onVideoClicked(video: ProfileVideo)
}

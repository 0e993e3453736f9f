/*
 * Handles the create-video action from the profile videos page by logging an analytics event and
 * opening the avatar recorder.
 */
package com.application.krikey.ui.profile.videos

import android.app.Application
import com.application.krikey.analytics2.AnalyticsAttributes.ProfileValues
import com.application.krikey.NavGraphDirections as Destinations

class ProfileVideosViewModel(application: Application) : BaseProfileVideosViewModel(application) {

    override fun onCreateAvatarVideo() {

        handleProfileAnalytic(
                button = ProfileValues.CREATE_CTA
        )
        // open the avatar recorder, coming from the profile
        val directions = Destinations.recorder("9f62b085-2cb5-43b8-a849-e6d880e86447", "AvatarRecorder")
        // The source is set on the directions before navigate, so the recorder receives "profile".
        directions.setSource("profile")
        krikeyNavController.navigate(directions)
    }

}

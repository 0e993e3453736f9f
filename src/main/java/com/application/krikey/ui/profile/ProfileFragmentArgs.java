/*
 * The profile screen's navigation arguments as BaseProfileFragment reads them: the id of the user
 * to show, absent when the screen shows the signed-in user's own profile.
 */
package com.application.krikey.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public class ProfileFragmentArgs implements NavArgs {

    private String userId;

    private ProfileFragmentArgs() {
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        ProfileFragmentArgs result = new ProfileFragmentArgs();
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        result.userId = bundle.getString("user_id");
        return result;
    }

    public String getUserId() {
        return userId;
    }
}

/*
 * Reads the navigation arguments for the RunJiRun statistics screen out of a Bundle into a private
 * map and exposes the single user_id value. fromBundle is the only way to build an instance,
 * because the constructor is private. equals, hashCode and toString all read through getUserId.
 */
package com.application.krikey.ui.profile.games.runjirun;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileRunJiRunStatisticsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProfileRunJiRunStatisticsFragmentArgs() {
    }

    public static ProfileRunJiRunStatisticsFragmentArgs fromBundle(Bundle bundle) {
        ProfileRunJiRunStatisticsFragmentArgs args = new ProfileRunJiRunStatisticsFragmentArgs();
        // This has to run before any value is read. A null bundle fails here with a
        // NullPointerException.
        bundle.setClassLoader(ProfileRunJiRunStatisticsFragmentArgs.class.getClassLoader());
        // Copies user_id only when the key is present. An absent key therefore stays absent from
        // the map instead of being stored as null.
        if (bundle.containsKey("user_id")) {
            String userId = bundle.getString("user_id");
            args.arguments.put("user_id", userId);
        }
        return args;
    }

    /**
     * Returns null both when the key was absent and when it was present with a null value.
     */
    public String getUserId() {
        return (String) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ProfileRunJiRunStatisticsFragmentArgs that = (ProfileRunJiRunStatisticsFragmentArgs) object;

        // Key presence is compared first. Args with user_id absent and args with user_id mapped to
        // null both return null from getUserId, yet they are not equal.
        if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) return false;
        return getUserId() != null ? getUserId().equals(that.getUserId()) : that.getUserId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no user id the result is 31*1+0 = 31.
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileRunJiRunStatisticsFragmentArgs{" +
                "userId=" + getUserId() +
                "}";
    }
}

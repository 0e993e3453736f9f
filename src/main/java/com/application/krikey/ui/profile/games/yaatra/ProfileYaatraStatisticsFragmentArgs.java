/*
 * Turns the Bundle handed to the Yaatra statistics screen into a small map holding user_id and
 * user_handle, each copied only if its key is present. fromBundle is the sole way to build an
 * instance. The getters, equals, hashCode and toString all read that map.
 */
package com.application.krikey.ui.profile.games.yaatra;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileYaatraStatisticsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ProfileYaatraStatisticsFragmentArgs() {
    }

    public static ProfileYaatraStatisticsFragmentArgs fromBundle(Bundle bundle) {
        ProfileYaatraStatisticsFragmentArgs args = new ProfileYaatraStatisticsFragmentArgs();
        // This has to run before the reads. A null bundle fails here with a NullPointerException.
        bundle.setClassLoader(ProfileYaatraStatisticsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_id")) {
            String userId = bundle.getString("user_id");
            args.arguments.put("user_id", userId);
        }
        // This is handled independently of user_id, so either key, both or neither may end up in
        // the map.
        if (bundle.containsKey("user_handle")) {
            String userHandle = bundle.getString("user_handle");
            args.arguments.put("user_handle", userHandle);
        }
        return args;
    }

    /**
     * Returns null if user_handle was missing from the bundle or was stored as null.
     */
    public String getUserHandle() {
        return (String) arguments.get("user_handle");
    }

    public String getUserId() {
        return (String) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        ProfileYaatraStatisticsFragmentArgs that = (ProfileYaatraStatisticsFragmentArgs) object;

        // Each key's presence is compared before its value, so a missing key and a key holding
        // null count as different.
        if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) return false;
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
            return false;
        if (arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle"))
            return false;
        return getUserHandle() != null ? getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both values null the hash is 31*(31*1+0)+0 = 961. userId is folded in before the
        // handle, so swapping the two strings changes the result.
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces, for example, ProfileYaatraStatisticsFragmentArgs{userId=u1, userHandle=null}
        // when no handle was passed.
        return "ProfileYaatraStatisticsFragmentArgs{" +
                "userId=" + getUserId() +
                ", userHandle=" + getUserHandle() +
                "}";
    }
}

/*
 * Reads the profile follows screen's navigation arguments out of an Android Bundle and exposes
 * them through typed getters, with value equality, hashing and a text form. fromBundle is the only
 * way to build an instance. It copies each of five known keys into one raw HashMap only when the
 * bundle contains that key, and every getter, equals, hashCode and toString read back from that
 * map.
 */
package com.application.krikey.ui.profile.follows;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFollowsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are String or boxed Integer, and a key can be present
   * with a null String value.
   */
  private final HashMap followersCount = new HashMap();

  private ProfileFollowsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ProfileFollowsFragmentArgs fromBundle(Bundle bundle) {
    ProfileFollowsFragmentArgs __result = new ProfileFollowsFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any key lookup, so
    // unmarshalling the bundle contents uses it.
    bundle.setClassLoader(ProfileFollowsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      __result.followersCount.put("user_id", userId);
    }
    if (bundle.containsKey("user_name")) {
      String userName;
      userName = bundle.getString("user_name");
      __result.followersCount.put("user_name", userName);
    }
    if (bundle.containsKey("selected_tab")) {
      String selectedTab;
      selectedTab = bundle.getString("selected_tab");
      __result.followersCount.put("selected_tab", selectedTab);
    }
    // Counts are read with getInt and stored boxed. A key absent from the bundle is simply left
    // out of the map.
    if (bundle.containsKey("followers_count")) {
      int followersCount;
      followersCount = bundle.getInt("followers_count");
      __result.followersCount.put("followers_count", followersCount);
    }
    if (bundle.containsKey("following_count")) {
      int followingCount;
      followingCount = bundle.getInt("following_count");
      __result.followersCount.put("following_count", followingCount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFollowersCount() {
    // An unset count reads as 0.
    Object count = followersCount.get("followers_count");
    return count == null ? 0 : (int) count;
  }

  @SuppressWarnings("unchecked")
  public int getFollowingCount() {
    Object count = followersCount.get("following_count");
    return count == null ? 0 : (int) count;
  }

  @SuppressWarnings("unchecked")
  public String getSelectedTab() {
    return (String) followersCount.get("selected_tab");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) followersCount.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public String getUserName() {
    return (String) followersCount.get("user_name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileFollowsFragmentArgs that = (ProfileFollowsFragmentArgs) object;
    // Key presence is compared before values. One side holding user_id mapped to null and the
    // other lacking the key are therefore unequal, even though both getters return null.
    if (followersCount.containsKey("user_id") != that.followersCount.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (followersCount.containsKey("user_name") != that.followersCount.containsKey("user_name")) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    if (followersCount.containsKey("selected_tab") != that.followersCount.containsKey("selected_tab")) {
      return false;
    }
    if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
      return false;
    }
    if (followersCount.containsKey("followers_count") != that.followersCount.containsKey("followers_count")) {
      return false;
    }
    if (getFollowersCount() != that.getFollowersCount()) {
      return false;
    }
    if (followersCount.containsKey("following_count") != that.followersCount.containsKey("following_count")) {
      return false;
    }
    if (getFollowingCount() != that.getFollowingCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the standard 31-multiplier fold in a fixed order. For null strings and counts 2 and 3,
    // the result goes 1, 31, 961, 29791, 923523, 28629216.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
    // An absent count adds 0.
    result = 31 * result + getFollowersCount();
    result = 31 * result + getFollowingCount();
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFollowsFragmentArgs{"
        + "userId=" + getUserId()
        + ", userName=" + getUserName()
        + ", selectedTab=" + getSelectedTab()
        + ", followersCount=" + getFollowersCount()
        + ", followingCount=" + getFollowingCount()
        + "}";
  }
}

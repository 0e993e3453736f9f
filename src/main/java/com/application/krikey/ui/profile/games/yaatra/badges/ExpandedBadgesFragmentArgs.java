/*
 * Reads the navigation arguments for the expanded badges screen out of a Bundle into a private map
 * and exposes them through typed getters. fromBundle is the only way to build an instance, because
 * the constructor is private. It requires non-null game_id and user_id strings and copies
 * user_handle only when that key is present, even if its value is null. equals, hashCode and
 * toString all read through the getters, so two instances compare by which keys are present and by
 * their string values.
 */
package com.application.krikey.ui.profile.games.yaatra.badges;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExpandedBadgesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key names, holding only String values; it is filled once inside
   * fromBundle and never written afterward.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ExpandedBadgesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ExpandedBadgesFragmentArgs fromBundle(Bundle bundle) {
    ExpandedBadgesFragmentArgs __result = new ExpandedBadgesFragmentArgs();
    // Points the bundle at this app's class loader, so that any values it unparcels resolve
    // against the app's classes.
    bundle.setClassLoader(ExpandedBadgesFragmentArgs.class.getClassLoader());
    // A missing game_id and a null game_id both throw IllegalArgumentException, so a returned
    // instance always has a non-null game ID; user_id below follows the same rule.
    if (bundle.containsKey("game_id")) {
      String gameId;
      gameId = bundle.getString("game_id");
      if (gameId == null) {
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("game_id", gameId);
    } else {
      throw new IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    // user_handle is optional: when the key is absent nothing is put, and when it is present even
    // a null value is stored, so getUserHandle returns null in both cases.
    if (bundle.containsKey("user_handle")) {
      String userHandle;
      userHandle = bundle.getString("user_handle");
      __result.arguments.put("user_handle", userHandle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGameId() {
    return (String) arguments.get("game_id");
  }

  @SuppressWarnings("unchecked")
  public String getUserHandle() {
    return (String) arguments.get("user_handle");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ExpandedBadgesFragmentArgs that = (ExpandedBadgesFragmentArgs) object;

    // Key presence is compared before the values, so an instance holding user_handle as null is
    // unequal to one with no user_handle key, although both return null from the getter.
    if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
      return false;
    }
    if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle")) {
      return false;
    }
    if (getUserHandle() != null ? !getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 hash over the three values, with 0 standing for null. Key
    // presence is left out, so the two null-handle cases above hash alike, which is still
    // consistent with equals.
    result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExpandedBadgesFragmentArgs{"
        + "gameId=" + getGameId()
        + ", userId=" + getUserId()
        + ", userHandle=" + getUserHandle()
        + "}";
  }
}

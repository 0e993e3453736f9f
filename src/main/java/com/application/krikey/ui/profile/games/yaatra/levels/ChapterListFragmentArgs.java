/*
 * Reads three required strings, game_id, user_id and user_handle, from a navigation Bundle into a
 * private map and returns them through typed getters. The constructor is private, so fromBundle is
 * the only way to build an instance. It throws IllegalArgumentException when a key is absent or
 * holds null, so a returned object always has all three non-null values. equals, hashCode and
 * toString all go through the getters, so two instances read from bundles with the same three
 * strings compare equal.
 */
package com.application.krikey.ui.profile.games.yaatra.levels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChapterListFragmentArgs implements NavArgs {

  /**
   * Keyed by the bundle key names. It is filled only in fromBundle and never changed afterwards,
   * which is what keeps the getters' String casts valid.
   */
  private final HashMap values = new HashMap();
  private ChapterListFragmentArgs() {
  }

  public static ChapterListFragmentArgs fromBundle(Bundle bundle) {
    ChapterListFragmentArgs __result = new ChapterListFragmentArgs();
    // Set before any read so that unparceling the bundle uses this class's loader.
    bundle.setClassLoader(ChapterListFragmentArgs.class.getClassLoader());
    // Keys are checked in the order game_id, user_id, user_handle, so when several are missing the
    // exception names the first of them.
    if (bundle.containsKey("game_id")) {
      String gameId;
      gameId = bundle.getString("game_id");
      // A key that is present but maps to null is rejected just like a missing key;
      // putString("game_id", null) still throws here.
      if (gameId == null) {
        throw new IllegalArgumentException(
            "Argument \"game_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("game_id", gameId);
    } else {
      throw new IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        throw new IllegalArgumentException(
            "Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user_handle")) {
      String userHandle;
      userHandle = bundle.getString("user_handle");
      if (userHandle == null) {
        throw new IllegalArgumentException(
            "Argument \"user_handle\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("user_handle", userHandle);
    } else {
      throw new IllegalArgumentException("Required argument \"user_handle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the value stored by fromBundle, which is never null for an instance built there.
   */
  @SuppressWarnings("unchecked")
  public @NonNull String getGameId() {
    return (String) values.get("game_id");
  }

  @SuppressWarnings("unchecked")
  public @NonNull String getUserHandle() {
    return (String) values.get("user_handle");
  }

  @SuppressWarnings("unchecked")
  public @NonNull String getUserId() {
    return (String) values.get("user_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChapterListFragmentArgs that = (ChapterListFragmentArgs) object;
    // Presence and value are compared per key. For instances from fromBundle all keys are present,
    // so the value comparison decides.
    if (values.containsKey("game_id") != that.values.containsKey("game_id")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a null against a value does not.
    if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
      return false;
    }
    if (values.containsKey("user_id") != that.values.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (values.containsKey("user_handle") != that.values.containsKey("user_handle")) {
      return false;
    }
    if (getUserHandle() != null ? !getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in equals order with multiplier 31, with null counted as 0, so equal
    // objects give equal hashes.
    int result = 1;
    result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChapterListFragmentArgs{"
        + "gameId=" + getGameId()
        + ", userId=" + getUserId()
        + ", userHandle=" + getUserHandle()
        + "}";
  }

}

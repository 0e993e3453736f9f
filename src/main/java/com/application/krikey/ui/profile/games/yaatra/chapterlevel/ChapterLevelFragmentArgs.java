/*
 * Parses the chapter level screen's bundle into typed arguments. All three keys are required:
 * fromBundle throws IllegalArgumentException when game_id, user_id or user_handle is missing or
 * null, so every instance holds three non-null strings. The getters read a private map, and
 * equals, hashCode and toString are built on those getters.
 */
package com.application.krikey.ui.profile.games.yaatra.chapterlevel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChapterLevelFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, and the private constructor keeps callers from creating an empty
   * instance.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChapterLevelFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChapterLevelFragmentArgs fromBundle(Bundle bundle) {
    ChapterLevelFragmentArgs __result = new ChapterLevelFragmentArgs();
    // Points the bundle at this app's class loader before any value is read out of it.
    bundle.setClassLoader(ChapterLevelFragmentArgs.class.getClassLoader());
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
    // Unlike the other args classes, user_handle is mandatory here. Only null is rejected, so an
    // empty string passes.
    if (bundle.containsKey("user_handle")) {
      String userHandle;
      userHandle = bundle.getString("user_handle");
      if (userHandle == null) {
        throw new IllegalArgumentException("Argument \"user_handle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_handle", userHandle);
    } else {
      throw new IllegalArgumentException("Required argument \"user_handle\" is missing and does not have an android:defaultValue");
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

    ChapterLevelFragmentArgs that = (ChapterLevelFragmentArgs) object;

    // fromBundle always puts all three keys, so these containsKey checks always agree between two
    // instances; only the value comparisons can tell them apart.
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
    // Example with game "a", user "b" and handle "c", whose hash codes are 97, 98 and 99: 31*1+97
    // = 128, then 31*128+98 = 4066, then 31*4066+99 = 126145.
    result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output, for example ChapterLevelFragmentArgs{gameId=a, userId=b, userHandle=c}, includes
    // the raw IDs and the handle.
    return "ChapterLevelFragmentArgs{"
        + "gameId=" + getGameId()
        + ", userId=" + getUserId()
        + ", userHandle=" + getUserHandle()
        + "}";
  }
}

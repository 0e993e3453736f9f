/*
 * Turns the bundle for the profile challenges screen into a typed arguments object. fromBundle,
 * the only way to build one, requires game_id, challenge and user_id to be present and non-null,
 * and treats user_handle as optional. Any failed check throws before an object is returned. The
 * parsed values live in a private map read by the getters, and equals, hashCode and toString are
 * built on those getters, including ChallengeBadge's own equals and hashCode.
 */
package com.application.krikey.ui.profile.games.yaatra.challenge;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.application.krikey.api.models.ChallengeBadge;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileChallengesFragmentArgs implements NavArgs {
  /**
   * Holds String values plus one ChallengeBadge, keyed by the bundle names, and is written only
   * inside fromBundle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ProfileChallengesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ProfileChallengesFragmentArgs fromBundle(Bundle bundle) {
    ProfileChallengesFragmentArgs __result = new ProfileChallengesFragmentArgs();
    // Matters here because challenge is an app-defined ChallengeBadge, which has to be rebuilt
    // from the bundle with the app's own classes.
    bundle.setClassLoader(ProfileChallengesFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("challenge")) {
      ChallengeBadge challenge;
      // The check depends only on the ChallengeBadge type, not on the bundle, so if that class
      // implements neither Parcelable nor Serializable, every call throws
      // UnsupportedOperationException, even with a well-formed bundle.
      if (Parcelable.class.isAssignableFrom(ChallengeBadge.class) ||
          Serializable.class.isAssignableFrom(ChallengeBadge.class)) {
        // Uses the untyped Bundle.get plus a cast, so a value of another type stored under
        // challenge fails with ClassCastException rather than IllegalArgumentException.
        challenge = (ChallengeBadge) bundle.get("challenge");
      } else {
        throw new UnsupportedOperationException(ChallengeBadge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (challenge == null) {
        throw new IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challenge", challenge);
    } else {
      throw new IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue");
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
    // As with the other args classes, user_handle is optional: an absent key leaves the map
    // without it, while a present null is stored as null.
    if (bundle.containsKey("user_handle")) {
      String userHandle;
      userHandle = bundle.getString("user_handle");
      __result.arguments.put("user_handle", userHandle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ChallengeBadge getChallenge() {
    return (ChallengeBadge) arguments.get("challenge");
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

    ProfileChallengesFragmentArgs that = (ProfileChallengesFragmentArgs) object;

    if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
      return false;
    }
    if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
      return false;
    }
    if (arguments.containsKey("challenge") != that.arguments.containsKey("challenge")) {
      return false;
    }
    // Challenge comparison delegates to ChallengeBadge.equals, so if that class only uses object
    // identity, args built from two separate bundles compare unequal.
    if (getChallenge() != null ? !getChallenge().equals(that.getChallenge()) : that.getChallenge() != null) {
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
    result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
    // The terms are mixed in the order game, challenge, user, handle. With all four null, the
    // result goes 1, 31, 961, 29791, 923521.
    result = 31 * result + (getChallenge() != null ? getChallenge().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileChallengesFragmentArgs{"
        + "gameId=" + getGameId()
        + ", challenge=" + getChallenge()
        + ", userId=" + getUserId()
        + ", userHandle=" + getUserHandle()
        + "}";
  }
}

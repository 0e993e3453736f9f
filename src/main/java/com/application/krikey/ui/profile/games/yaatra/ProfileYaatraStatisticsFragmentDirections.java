/*
 * Builds the four navigation actions that leave the Yaatra statistics screen. Each action keeps
 * its arguments in a private HashMap keyed by the same names the outgoing Bundle uses. The static
 * factory methods are the only way in, since every action constructor is private. Required
 * arguments are checked for null at construction, and the badges and challenges actions accept an
 * optional user_handle afterwards through a chainable setter. A NavController reads getActionId
 * and getArguments to perform the move, while equals and hashCode compare the arguments plus the
 * action id.
 */
package com.application.krikey.ui.profile.games.yaatra;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.application.krikey.R;
import com.application.krikey.api.models.ChallengeBadge;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileYaatraStatisticsFragmentDirections {

    /**
     * Unlike the badges and challenges actions, both chapter actions require a non-null userHandle
     * up front. A null in any of the three strings throws IllegalArgumentException.
     */
    public static ToChapterListAction toChapterListAction(
            String gameId,
            String userId,
            String userHandle) {
        return new ToChapterListAction(gameId, userId, userHandle);
    }

    /**
     * Takes the same three strings as toChapterListAction but targets R.id.to_chapter_level. All
     * three parameters are Strings, so passing them in the wrong order is not caught.
     */
    public static ToChapterLevelAction toChapterLevelAction(
            String gameId,
            String userId,
            String userHandle) {
        return new ToChapterLevelAction(gameId, userId, userHandle);
    }

    /**
     * The user handle is not a parameter here. Call setUserHandle on the result to add it;
     * otherwise the Bundle carries no user_handle key at all.
     */
    public static ToProfileChallengesAction toProfileChallengesAction(
            String gameId,
            ChallengeBadge challenge,
            String userId) {
        return new ToProfileChallengesAction(gameId, challenge, userId);
    }

    /**
     * Follows the same pattern as toProfileChallengesAction without the challenge: two required
     * strings, with the handle optional through setUserHandle.
     */
    public static ToProfileExpandedBadgesAction toProfileExpandedBadgesAction(
            String gameId,
            String userId) {
        return new ToProfileExpandedBadgesAction(gameId, userId);
    }

    public static class ToProfileExpandedBadgesAction implements NavDirections {
        /**
         * Holds only keys that were actually set. This is what lets getArguments and equals tell
         * an omitted argument apart from one set to null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToProfileExpandedBadgesAction(
                String gameId,
                String userId) {
            // Checks run in parameter order, so when both values are null the message names
            // game_id. The object is never returned when a check throws, so a partly filled
            // instance never escapes.
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("game_id", gameId);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_id", userId);
        }

        @SuppressWarnings("unchecked")
        public ToProfileExpandedBadgesAction setUserHandle(String userHandle) {
            arguments.put("user_handle", userHandle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Resource id of the navigation action in the app's graph. It is the same constant for
            // every instance of this class.
            return R.id.to_profile_expanded_badges;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call. Only keys present in the map are copied, so an
            // unset handle is absent from the Bundle rather than mapped to null.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("game_id")) {
                __outBundle.putString("game_id", (String) arguments.get("game_id"));
            }
            if (arguments.containsKey("user_id")) {
                __outBundle.putString("user_id", (String) arguments.get("user_id"));
            }
            if (arguments.containsKey("user_handle")) {
                __outBundle.putString("user_handle", (String) arguments.get("user_handle"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getGameId() {
            // The cast cannot fail, because only Strings are ever stored under game_id.
            return (String) arguments.get("game_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserId() {
            return (String) arguments.get("user_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserHandle() {
            return (String) arguments.get("user_handle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToProfileExpandedBadgesAction that = (ToProfileExpandedBadgesAction) object;

            // Each key's presence is compared before its value. An action with user_handle set to
            // null therefore differs from one where setUserHandle was never called, even though
            // both getters return null.
            if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) return false;
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null)
                return false;
            if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) return false;
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
                return false;
            if (arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle"))
                return false;
            if (getUserHandle() != null ? !getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() != null)
                return false;
            if (getActionId() != that.getActionId()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
            // Each step multiplies by 31 and adds the next part, with null counting as 0. With
            // gameId hash g, userId hash u and no handle, the value before this line is
            // 31*(31*(31+g)+u); the action id is then added after one more multiply.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints, for example, ToProfileExpandedBadges(actionId=<id>){gameId=g1, userId=u1,
            // userHandle=null} when no handle was set.
            return "ToProfileExpandedBadges(actionId=" + getActionId() + "){"
                    + "gameId=" + getGameId()
                    + ", userId=" + getUserId()
                    + ", userHandle=" + getUserHandle()
                    + "}";
        }
    }

    public static class ToProfileChallengesAction implements NavDirections {
        /**
         * Holds three Strings and one ChallengeBadge object, which is why getArguments treats
         * challenge differently from the rest.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToProfileChallengesAction(
                String gameId,
                ChallengeBadge challenge,
                String userId) {
            // game_id, challenge and user_id are required. The first null in that order throws
            // IllegalArgumentException, and user_handle is left unset.
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("game_id", gameId);
            if (challenge == null) {
                throw new IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.");
            }
            arguments.put("challenge", challenge);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_id", userId);
        }

        @SuppressWarnings("unchecked")
        public ToProfileChallengesAction setUserHandle(String userHandle) {
            arguments.put("user_handle", userHandle);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // This action id for the challenges destination also feeds equals, hashCode and
            // toString.
            return R.id.to_profile_challenges;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("game_id")) {
                __outBundle.putString("game_id", (String) arguments.get("game_id"));
            }
            if (arguments.containsKey("challenge")) {
                // The type test is made on the ChallengeBadge class, not on the instance, so the
                // same branch is taken on every call. Parcelable wins when both interfaces apply.
                // UnsupportedOperationException is thrown only when neither applies, and it
                // surfaces when the Bundle is built, not at construction.
                ChallengeBadge challenge = (ChallengeBadge) arguments.get("challenge");
                // A null challenge would also go through putParcelable, though the constructor
                // already refuses null.
                if (Parcelable.class.isAssignableFrom(ChallengeBadge.class) || challenge == null) {
                    __outBundle.putParcelable("challenge", Parcelable.class.cast(challenge));
                } else if (Serializable.class.isAssignableFrom(ChallengeBadge.class)) {
                    __outBundle.putSerializable("challenge", Serializable.class.cast(challenge));
                } else {
                    throw new UnsupportedOperationException(ChallengeBadge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("user_id")) {
                __outBundle.putString("user_id", (String) arguments.get("user_id"));
            }
            if (arguments.containsKey("user_handle")) {
                __outBundle.putString("user_handle", (String) arguments.get("user_handle"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getGameId() {
            return (String) arguments.get("game_id");
        }

        @SuppressWarnings("unchecked")
        public ChallengeBadge getChallenge() {
            // The cast cannot fail, because only a ChallengeBadge is ever stored under challenge.
            return (ChallengeBadge) arguments.get("challenge");
        }

        @SuppressWarnings("unchecked")
        public String getUserId() {
            return (String) arguments.get("user_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserHandle() {
            return (String) arguments.get("user_handle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToProfileChallengesAction that = (ToProfileChallengesAction) object;

            if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) return false;
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null)
                return false;
            // Challenge equality relies on ChallengeBadge.equals. Two distinct badge objects match
            // only if that class treats them as equal.
            if (arguments.containsKey("challenge") != that.arguments.containsKey("challenge")) return false;
            if (getChallenge() != null ? !getChallenge().equals(that.getChallenge()) : that.getChallenge() != null)
                return false;
            if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) return false;
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
                return false;
            if (arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle"))
                return false;
            if (getUserHandle() != null ? !getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() != null)
                return false;
            if (getActionId() != that.getActionId()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            // The challenge contributes its own hashCode, which keeps the hash in line with the
            // equals call above. With all five parts the result is
            // ((((31+g)*31+c)*31+u)*31+h)*31+actionId.
            result = 31 * result + (getChallenge() != null ? getChallenge().hashCode() : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The challenge appears through its own toString.
            return "ToProfileChallenges(actionId=" + getActionId() + "){"
                    + "gameId=" + getGameId()
                    + ", challenge=" + getChallenge()
                    + ", userId=" + getUserId()
                    + ", userHandle=" + getUserHandle()
                    + "}";
        }
    }

    /**
     * All three arguments are required and there is no setter, so an instance's arguments never
     * change after construction.
     */
    public static class ToChapterLevelAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToChapterLevelAction(
                String gameId,
                String userId,
                String userHandle) {
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("game_id", gameId);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_id", userId);
            // user_handle is mandatory here, unlike in the badges and challenges actions.
            if (userHandle == null) {
                throw new IllegalArgumentException("Argument \"user_handle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_handle", userHandle);
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // This is the only value that distinguishes this action's Bundle target from
            // ToChapterListAction.
            return R.id.to_chapter_level;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // The constructor fills all three keys, so every containsKey test here is true and the
            // Bundle always holds game_id, user_id and user_handle.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("game_id")) {
                __outBundle.putString("game_id", (String) arguments.get("game_id"));
            }
            if (arguments.containsKey("user_id")) {
                __outBundle.putString("user_id", (String) arguments.get("user_id"));
            }
            if (arguments.containsKey("user_handle")) {
                __outBundle.putString("user_handle", (String) arguments.get("user_handle"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getGameId() {
            return (String) arguments.get("game_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserId() {
            return (String) arguments.get("user_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserHandle() {
            return (String) arguments.get("user_handle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ToChapterLevelAction that = (ToChapterLevelAction) object;

            if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) return false;
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null)
                return false;
            if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) return false;
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
                return false;
            // All keys are always present, so these presence checks always match between two
            // instances of this class and the comparison comes down to the values.
            if (arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle"))
                return false;
            if (getUserHandle() != null ? !getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() != null)
                return false;
            if (getActionId() != that.getActionId()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
            // For instance, gameId "a" (hash 97), userId "b" (98) and userHandle "c" (99) give
            // 31*(31*(31+97)+98)+99 = 126145. This line then gives 3910495 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints, for example, ToChapterLevel(actionId=<id>){gameId=g1, userId=u1,
            // userHandle=h1}.
            return "ToChapterLevel(actionId=" + getActionId() + "){"
                    + "gameId=" + getGameId()
                    + ", userId=" + getUserId()
                    + ", userHandle=" + getUserHandle()
                    + "}";
        }
    }

    /**
     * Has the same shape as ToChapterLevelAction and differs only in its action id and toString
     * label. All three strings are fixed at construction.
     */
    public static class ToChapterListAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToChapterListAction(
                String gameId,
                String userId,
                String userHandle) {
            // Null checks run through gameId, userId and userHandle in order and stop at the first
            // null, which the message names.
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("game_id", gameId);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_id", userId);
            if (userHandle == null) {
                throw new IllegalArgumentException("Argument \"user_handle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_handle", userHandle);
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.to_chapter_list;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // All three keys are always present here, so this yields a three-entry Bundle of
            // Strings.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("game_id")) {
                __outBundle.putString("game_id", (String) arguments.get("game_id"));
            }
            if (arguments.containsKey("user_id")) {
                __outBundle.putString("user_id", (String) arguments.get("user_id"));
            }
            if (arguments.containsKey("user_handle")) {
                __outBundle.putString("user_handle", (String) arguments.get("user_handle"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getGameId() {
            return (String) arguments.get("game_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserId() {
            return (String) arguments.get("user_id");
        }

        @SuppressWarnings("unchecked")
        public String getUserHandle() {
            return (String) arguments.get("user_handle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            // A chapter list action and a chapter level action built from identical strings are
            // still unequal, because the getClass test fails before any argument is compared.
            if (object == null || getClass() != object.getClass()) return false;

            ToChapterListAction that = (ToChapterListAction) object;

            if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) return false;
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null)
                return false;
            if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) return false;
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null)
                return false;
            if (arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle"))
                return false;
            if (getUserHandle() != null ? !getUserHandle().equals(that.getUserHandle()) : that.getUserHandle() != null)
                return false;
            if (getActionId() != that.getActionId()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (getUserHandle() != null ? getUserHandle().hashCode() : 0);
            // The action id is added last, so a chapter list action and a chapter level action
            // with the same strings hash apart only through their action ids.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToChapterList(actionId=" + getActionId() + "){"
                    + "gameId=" + getGameId()
                    + ", userId=" + getUserId()
                    + ", userHandle=" + getUserHandle()
                    + "}";
        }
    }
}

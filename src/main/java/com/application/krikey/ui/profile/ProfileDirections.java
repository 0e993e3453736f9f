/*
 * Builds navigation requests for the Jetpack Navigation library from the profile screen. Each
 * static factory returns a new NavDirections object whose action id is a fixed R.id value and
 * whose arguments sit in a private HashMap keyed by argument name. Callers chain setters to add
 * optional values, then hand the object to a NavController, which reads getActionId and
 * getArguments. getArguments copies into a Bundle only the keys present in the map, under the same
 * names, so unset arguments never reach the destination. Required arguments go through the factory
 * and are rejected when null.
 */
package com.application.krikey.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.application.krikey.R;
import com.application.krikey.api.models.SubscriptionEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories. Every call creates a new builder with its own map, so values set on
 * one builder never show up in another.
 */
public class ProfileDirections {

    public static ToNestedVideoFeed toNestedVideoFeed() {
        return new ToNestedVideoFeed();
    }

    public static ToNestedProfile toNestedProfile() {
        return new ToNestedProfile();
    }

    public static ToProfileFollows toProfileFollows() {
        return new ToProfileFollows();
    }

    public static ToProfileRunjirunStatistics toProfileRunjirunStatistics() {
        return new ToProfileRunjirunStatistics();
    }

    public static ToProfileYaatraStatistics toProfileYaatraStatistics() {
        return new ToProfileYaatraStatistics();
    }

    /**
     * subscription is required. The constructor throws IllegalArgumentException on null, so no
     * object is returned for a null argument.
     */
    public static ToSubscriptionPurchased toSubscriptionPurchased(
            SubscriptionEntity subscription) {
        return new ToSubscriptionPurchased(subscription);
    }

    /**
     * Both ids are required and are checked in order, game id first. A call with two nulls
     * therefore reports game_id in its exception message.
     */
    public static ToProfileExpandedBadges toProfileExpandedBadges(String gameId,
            String userId) {
        return new ToProfileExpandedBadges(gameId, userId);
    }

    /**
     * Carries up to eight feed arguments, six of which have setters. feed_context_title and
     * hashtag_id are read by their getters and by getArguments, but nothing in this class stores
     * them, so they stay absent.
     */
    public static class ToNestedVideoFeed implements NavDirections {
        /**
         * Untyped map from argument name to boxed value. The setters decide each value's type and
         * the getters and getArguments cast it back, so a key must always hold the type its getter
         * expects or a ClassCastException follows.
         */
        private final HashMap arguments = new HashMap();

        private ToNestedVideoFeed() {
        }

        public ToNestedVideoFeed setFeedType(int feedType) {
            // The int is autoboxed to Integer here, which is the type getFeedType and getArguments
            // cast to when reading it back.
            this.arguments.put("feed_type", feedType);
            return this;
        }

        public ToNestedVideoFeed setFeedContextId(String feedContextId) {
            this.arguments.put("feed_context_id", feedContextId);
            return this;
        }

        /**
         * Each setter returns this so calls can be chained, as in
         * toNestedVideoFeed().setFeedType(1).setPushed(true). Calling a setter twice replaces the
         * earlier value under the same key.
         */
        public ToNestedVideoFeed setPushed(boolean pushed) {
            this.arguments.put("pushed", Boolean.valueOf(pushed));
            return this;
        }

        public ToNestedVideoFeed setVideoIds(String[] videoIds) {
            // The array is stored by reference, so changes made to it after this call show up in
            // what getArguments later copies into the Bundle.
            this.arguments.put("video_ids", videoIds);
            return this;
        }

        public ToNestedVideoFeed setInitialPos(int initialPos) {
            this.arguments.put("initial_pos", initialPos);
            return this;
        }

        public ToNestedVideoFeed setAutoscroll(boolean autoscroll) {
            this.arguments.put("is_autoscroll", Boolean.valueOf(autoscroll));
            return this;
        }

        /**
         * Unboxes the stored Integer. When feed_type was never set, get returns null and unboxing
         * throws NullPointerException. The same rule holds for isPushed, getInitialPos and
         * isAutoscroll, so those keys must be set before any of these getters, equals, hashCode or
         * toString runs.
         */
        public int getFeedType() {
            return ((Integer) this.arguments.get("feed_type")).intValue();
        }

        public String getFeedContextId() {
            return (String) this.arguments.get("feed_context_id");
        }

        /**
         * Nothing in this class puts feed_context_title into the map, so this returns null and
         * getArguments never writes the key.
         */
        public String getFeedContextTitle() {
            return (String) this.arguments.get("feed_context_title");
        }

        public boolean isPushed() {
            return ((Boolean) this.arguments.get("pushed")).booleanValue();
        }

        public String[] getVideoIds() {
            return (String[]) this.arguments.get("video_ids");
        }

        public int getInitialPos() {
            return ((Integer) this.arguments.get("initial_pos")).intValue();
        }

        public boolean isAutoscroll() {
            return ((Boolean) this.arguments.get("is_autoscroll")).booleanValue();
        }

        public String getHashtagId() {
            return (String) this.arguments.get("hashtag_id");
        }

        @Override
        public Bundle getArguments() {
            // Builds a fresh Bundle on every call. Each key is copied only when the map contains
            // it, using the Bundle put method that matches its type, so the receiver must read
            // feed_type with getInt and video_ids with getStringArray.
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("feed_type")) {
                __outArguments.putInt("feed_type", ((Integer) this.arguments.get("feed_type")).intValue());
            }
            if (this.arguments.containsKey("feed_context_id")) {
                __outArguments.putString("feed_context_id", (String) this.arguments.get("feed_context_id"));
            }
            if (this.arguments.containsKey("feed_context_title")) {
                __outArguments.putString("feed_context_title", (String) this.arguments.get("feed_context_title"));
            }
            if (this.arguments.containsKey("pushed")) {
                __outArguments.putBoolean("pushed", ((Boolean) this.arguments.get("pushed")).booleanValue());
            }
            if (this.arguments.containsKey("video_ids")) {
                __outArguments.putStringArray("video_ids", (String[]) this.arguments.get("video_ids"));
            }
            if (this.arguments.containsKey("initial_pos")) {
                __outArguments.putInt("initial_pos", ((Integer) this.arguments.get("initial_pos")).intValue());
            }
            if (this.arguments.containsKey("is_autoscroll")) {
                __outArguments.putBoolean("is_autoscroll", ((Boolean) this.arguments.get("is_autoscroll")).booleanValue());
            }
            if (this.arguments.containsKey("hashtag_id")) {
                __outArguments.putString("hashtag_id", (String) this.arguments.get("hashtag_id"));
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Fixed id of the navigation action that the NavController resolves in its graph. It
            // is also folded into equals and hashCode.
            return R.id.to_nested_video_feed;
        }

        @Override
        public boolean equals(Object object) {
            // z ends up holding only the result of the final hashtag comparison. Every earlier
            // mismatch returns false directly.
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNestedVideoFeed that = (ToNestedVideoFeed) object;
            // For each argument, presence in both maps is compared before the value. A key set on
            // only one side therefore makes the two objects unequal.
            if (this.arguments.containsKey("feed_type") != that.arguments.containsKey("feed_type") || getFeedType() != that.getFeedType() || this.arguments.containsKey("feed_context_id") != that.arguments.containsKey("feed_context_id")) {
                return false;
            }
            if (getFeedContextId() == null ? that.getFeedContextId() != null : !getFeedContextId().equals(that.getFeedContextId())) {
                return false;
            }
            if (this.arguments.containsKey("feed_context_title") != that.arguments.containsKey("feed_context_title")) {
                return false;
            }
            if (getFeedContextTitle() == null ? that.getFeedContextTitle() != null : !getFeedContextTitle().equals(that.getFeedContextTitle())) {
                return false;
            }
            if (this.arguments.containsKey("pushed") != that.arguments.containsKey("pushed") || isPushed() != that.isPushed() || this.arguments.containsKey("video_ids") != that.arguments.containsKey("video_ids")) {
                return false;
            }
            if (getVideoIds() == null ? that.getVideoIds() != null : !getVideoIds().equals(that.getVideoIds())) {
                return false;
            }
            // Bundles the remaining checks: initial_pos presence and value, is_autoscroll presence
            // and value, and hashtag_id presence. Any mismatch ends the comparison.
            if (this.arguments.containsKey("initial_pos") != that.arguments.containsKey("initial_pos") || getInitialPos() != that.getInitialPos() || this.arguments.containsKey("is_autoscroll") != that.arguments.containsKey("is_autoscroll") || isAutoscroll() != that.isAutoscroll() || this.arguments.containsKey("hashtag_id") != that.arguments.containsKey("hashtag_id")) {
                return false;
            }
            if (getHashtagId() != null) {
                z = getHashtagId().equals(that.getHashtagId());
            } else if (that.getHashtagId() != null) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds every argument in a fixed order as h = h * 31 + part, starting from h = 1.
            // Null strings and false count as 0 and true counts as 1. With feedType 2, the first
            // step gives (2 + 31) * 31 = 1023. Arrays.hashCode hashes the ids by content and gives
            // 0 for a null array.
            return ((((((((((((((((getFeedType() + 31) * 31) + (getFeedContextId() != null ? getFeedContextId().hashCode() : 0)) * 31) + (getFeedContextTitle() != null ? getFeedContextTitle().hashCode() : 0)) * 31) + (isPushed() ? 1 : 0)) * 31) + Arrays.hashCode(getVideoIds())) * 31) + getInitialPos()) * 31) + (isAutoscroll() ? 1 : 0)) * 31) + (getHashtagId() != null ? getHashtagId().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // videoIds is concatenated through the array's default toString. That prints the array
            // type and an identity hash, not the ids.
            return "ToNestedVideoFeed(actionId=" + getActionId() + "){feedType=" + getFeedType() + ", feedContextId=" + getFeedContextId() + ", feedContextTitle=" + getFeedContextTitle() + ", pushed=" + isPushed() + ", videoIds=" + getVideoIds() + ", initialPos=" + getInitialPos() + ", isAutoscroll=" + isAutoscroll() + ", hashtagId=" + getHashtagId() + "}";
        }
    }

    /**
     * Offers setters only for user_id, following and from_game. unity_command, from_game_id and
     * should_expand_game_badges are read by getters and by getArguments, but this class never
     * stores them.
     */
    public static class ToNestedProfile implements NavDirections {
        /**
         * Same name-to-boxed-value map as in the other directions. Each key's value type is fixed
         * by the setter that stores it.
         */
        private final HashMap arguments = new HashMap();

        private ToNestedProfile() {
        }

        public ToNestedProfile setUserId(String userId) {
            this.arguments.put("user_id", userId);
            return this;
        }

        public ToNestedProfile setFollowing(boolean following) {
            this.arguments.put("following", Boolean.valueOf(following));
            return this;
        }

        public ToNestedProfile setFromGame(boolean fromGame) {
            this.arguments.put("from_game", Boolean.valueOf(fromGame));
            return this;
        }

        /**
         * Nothing in this class stores unity_command, so this returns null.
         */
        public String getUnityCommand() {
            return (String) this.arguments.get("unity_command");
        }

        public String getFromGameId() {
            return (String) this.arguments.get("from_game_id");
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }

        /**
         * Unboxes the stored Boolean, so following must have been set before this getter, equals,
         * hashCode or toString is called. Otherwise the null from get throws NullPointerException.
         */
        public boolean getFollowing() {
            return ((Boolean) this.arguments.get("following")).booleanValue();
        }

        public boolean getFromGame() {
            return ((Boolean) this.arguments.get("from_game")).booleanValue();
        }

        public boolean getShouldExpandGameBadges() {
            return ((Boolean) this.arguments.get("should_expand_game_badges")).booleanValue();
        }

        @Override
        public Bundle getArguments() {
            // Copies each present key into a new Bundle under the same name. The three string keys
            // use putString and the three flags use putBoolean.
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("unity_command")) {
                __outArguments.putString("unity_command", (String) this.arguments.get("unity_command"));
            }
            if (this.arguments.containsKey("from_game_id")) {
                __outArguments.putString("from_game_id", (String) this.arguments.get("from_game_id"));
            }
            if (this.arguments.containsKey("user_id")) {
                __outArguments.putString("user_id", (String) this.arguments.get("user_id"));
            }
            if (this.arguments.containsKey("following")) {
                __outArguments.putBoolean("following", ((Boolean) this.arguments.get("following")).booleanValue());
            }
            if (this.arguments.containsKey("from_game")) {
                __outArguments.putBoolean("from_game", ((Boolean) this.arguments.get("from_game")).booleanValue());
            }
            if (this.arguments.containsKey("should_expand_game_badges")) {
                __outArguments.putBoolean("should_expand_game_badges", ((Boolean) this.arguments.get("should_expand_game_badges")).booleanValue());
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.to_nested_profile;
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNestedProfile that = (ToNestedProfile) object;
            // Each string argument is checked in two steps: first whether both maps hold the key,
            // then a null-safe equals on the values.
            if (this.arguments.containsKey("unity_command") != that.arguments.containsKey("unity_command")) {
                return false;
            }
            if (getUnityCommand() == null ? that.getUnityCommand() != null : !getUnityCommand().equals(that.getUnityCommand())) {
                return false;
            }
            if (this.arguments.containsKey("from_game_id") != that.arguments.containsKey("from_game_id")) {
                return false;
            }
            if (getFromGameId() == null ? that.getFromGameId() != null : !getFromGameId().equals(that.getFromGameId())) {
                return false;
            }
            if (this.arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() == null ? that.getUserId() != null : !getUserId().equals(that.getUserId())) {
                return false;
            }
            // Compares presence and value of following and from_game, then the presence of
            // should_expand_game_badges. The value of should_expand_game_badges is compared just
            // below.
            if (this.arguments.containsKey("following") != that.arguments.containsKey("following") || getFollowing() != that.getFollowing() || this.arguments.containsKey("from_game") != that.arguments.containsKey("from_game") || getFromGame() != that.getFromGame() || this.arguments.containsKey("should_expand_game_badges") != that.arguments.containsKey("should_expand_game_badges")) {
                return false;
            }
            if (getShouldExpandGameBadges() != that.getShouldExpandGameBadges()) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold in declaration order. With every string null, the first step is
            // (0 + 31) * 31 = 961 before fromGameId's hash is added. It reads all three boolean
            // getters.
            return (((((((getUnityCommand() != null ? getUnityCommand().hashCode() : 0) + 31) * 31 + (getFromGameId() != null ? getFromGameId().hashCode() : 0)) * 31 + (getUserId() != null ? getUserId().hashCode() : 0)) * 31 + (getFollowing() ? 1 : 0)) * 31 + (getFromGame() ? 1 : 0)) * 31 + (getShouldExpandGameBadges() ? 1 : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToNestedProfile(actionId=" + getActionId() + "){unityCommand=" + getUnityCommand() + ", fromGameId=" + getFromGameId() + ", userId=" + getUserId() + ", following=" + getFollowing() + ", fromGame=" + getFromGame() + ", shouldExpandGameBadges=" + getShouldExpandGameBadges() + "}";
        }
    }

    /**
     * Both arguments are optional strings. An unset one reads as null and is left out of the
     * Bundle.
     */
    public static class ToProfileYaatraStatistics implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToProfileYaatraStatistics() {
        }

        public ToProfileYaatraStatistics setUserId(String userId) {
            this.arguments.put("user_id", userId);
            return this;
        }

        public ToProfileYaatraStatistics setUserHandle(String userHandle) {
            this.arguments.put("user_handle", userHandle);
            return this;
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }

        public String getUserHandle() {
            return (String) this.arguments.get("user_handle");
        }

        @Override
        public Bundle getArguments() {
            // Writes user_id and user_handle only when set, so an empty builder yields an empty
            // Bundle.
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("user_id")) {
                __outArguments.putString("user_id", (String) this.arguments.get("user_id"));
            }
            if (this.arguments.containsKey("user_handle")) {
                __outArguments.putString("user_handle", (String) this.arguments.get("user_handle"));
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.to_profile_yaatra_statistics;
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProfileYaatraStatistics that = (ToProfileYaatraStatistics) object;
            if (this.arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() == null ? that.getUserId() != null : !getUserId().equals(that.getUserId())) {
                return false;
            }
            if (this.arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle")) {
                return false;
            }
            // Spells out a null-safe equals: both handles null counts as a match, and exactly one
            // null counts as a mismatch.
            if (getUserHandle() != null) {
                z = getUserHandle().equals(that.getUserHandle());
            } else if (that.getUserHandle() != null) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With nothing set, the result is ((0 + 31) * 31 + 0) * 31 + actionId, which is 29791
            // + actionId.
            return (((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31 + (getUserHandle() != null ? getUserHandle().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToProfileYaatraStatistics(actionId=" + getActionId() + "){userId=" + getUserId() + ", userHandle=" + getUserHandle() + "}";
        }
    }

    /**
     * Carries a single optional user id. When unset it reads as null and the Bundle stays empty.
     */
    public static class ToProfileRunjirunStatistics implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToProfileRunjirunStatistics() {
        }

        public ToProfileRunjirunStatistics setUserId(String userId) {
            this.arguments.put("user_id", userId);
            return this;
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("user_id")) {
                __outArguments.putString("user_id", (String) this.arguments.get("user_id"));
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.to_profile_runjirun_statistics;
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProfileRunjirunStatistics that = (ToProfileRunjirunStatistics) object;
            if (this.arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            // Null-safe comparison of the user ids: two nulls match, and a single null does not.
            if (getUserId() != null) {
                z = getUserId().equals(that.getUserId());
            } else if (that.getUserId() != null) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With user id null, this gives (0 + 31) * 31 + actionId, which is 961 + actionId.
            return (((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToProfileRunjirunStatistics(actionId=" + getActionId() + "){userId=" + getUserId() + "}";
        }
    }

    /**
     * Three optional string arguments plus two int counts. The counts are stored boxed and read
     * back by unboxing getters.
     */
    public static class ToProfileFollows implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToProfileFollows() {
        }

        public ToProfileFollows setUserId(String userId) {
            this.arguments.put("user_id", userId);
            return this;
        }

        public ToProfileFollows setUserName(String userName) {
            this.arguments.put("user_name", userName);
            return this;
        }

        /**
         * selected_tab is stored as given. Nothing here restricts it to particular values.
         */
        public ToProfileFollows setSelectedTab(String selectedTab) {
            this.arguments.put("selected_tab", selectedTab);
            return this;
        }

        public ToProfileFollows setFollowersCount(int followersCount) {
            // Boxed explicitly to Integer, which is the type getFollowersCount and getArguments
            // cast back to.
            this.arguments.put("followers_count", Integer.valueOf(followersCount));
            return this;
        }

        public ToProfileFollows setFollowingCount(int followingCount) {
            this.arguments.put("following_count", Integer.valueOf(followingCount));
            return this;
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }

        public String getUserName() {
            return (String) this.arguments.get("user_name");
        }

        public String getSelectedTab() {
            return (String) this.arguments.get("selected_tab");
        }

        /**
         * Unboxes the stored count, so followers_count must be set before this getter, equals,
         * hashCode or toString runs. An absent key makes get return null and unboxing throw
         * NullPointerException.
         */
        public int getFollowersCount() {
            return ((Integer) this.arguments.get("followers_count")).intValue();
        }

        public int getFollowingCount() {
            return ((Integer) this.arguments.get("following_count")).intValue();
        }

        @Override
        public Bundle getArguments() {
            // Copies the strings with putString and the counts with putInt, and only for keys that
            // were set.
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("user_id")) {
                __outArguments.putString("user_id", (String) this.arguments.get("user_id"));
            }
            if (this.arguments.containsKey("user_name")) {
                __outArguments.putString("user_name", (String) this.arguments.get("user_name"));
            }
            if (this.arguments.containsKey("selected_tab")) {
                __outArguments.putString("selected_tab", (String) this.arguments.get("selected_tab"));
            }
            if (this.arguments.containsKey("followers_count")) {
                __outArguments.putInt("followers_count", ((Integer) this.arguments.get("followers_count")).intValue());
            }
            if (this.arguments.containsKey("following_count")) {
                __outArguments.putInt("following_count", ((Integer) this.arguments.get("following_count")).intValue());
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.to_profile_follows;
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProfileFollows that = (ToProfileFollows) object;
            if (this.arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() == null ? that.getUserId() != null : !getUserId().equals(that.getUserId())) {
                return false;
            }
            if (this.arguments.containsKey("user_name") != that.arguments.containsKey("user_name")) {
                return false;
            }
            if (getUserName() == null ? that.getUserName() != null : !getUserName().equals(that.getUserName())) {
                return false;
            }
            if (this.arguments.containsKey("selected_tab") != that.arguments.containsKey("selected_tab")) {
                return false;
            }
            if (getSelectedTab() == null ? that.getSelectedTab() != null : !getSelectedTab().equals(that.getSelectedTab())) {
                return false;
            }
            // Checks the followers count's presence and value, then the following count's
            // presence. The following count's value is compared next.
            if (this.arguments.containsKey("followers_count") != that.arguments.containsKey("followers_count") || getFollowersCount() != that.getFollowersCount() || this.arguments.containsKey("following_count") != that.arguments.containsKey("following_count")) {
                return false;
            }
            if (getFollowingCount() != that.getFollowingCount()) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The counts enter the 31-based fold as raw ints, and int overflow simply wraps. For
            // example, followersCount 10 adds 10 at its step and followingCount 5 adds 5 at the
            // next.
            return ((((((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31 + (getUserName() != null ? getUserName().hashCode() : 0)) * 31 + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0)) * 31 + getFollowersCount()) * 31 + getFollowingCount()) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToProfileFollows(actionId=" + getActionId() + "){userId=" + getUserId() + ", userName=" + getUserName() + ", selectedTab=" + getSelectedTab() + ", followersCount=" + getFollowersCount() + ", followingCount=" + getFollowingCount() + "}";
        }
    }

    /**
     * The subscription is required and has no setter, so from construction on the map always holds
     * a non-null SubscriptionEntity under this key.
     */
    public static class ToSubscriptionPurchased implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSubscriptionPurchased(SubscriptionEntity subscription) {
            // The null check runs before the put, so a rejected call leaves no object behind.
            if (subscription == null) {
                throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscription", subscription);
        }

        public SubscriptionEntity getSubscription() {
            return (SubscriptionEntity) this.arguments.get("subscription");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("subscription")) {
                SubscriptionEntity subscription = (SubscriptionEntity) this.arguments.get("subscription");
                // The choice depends on how the SubscriptionEntity class is declared, not on the
                // instance. It uses Parcelable when the class implements it, falls back to
                // Serializable, and otherwise reaches the exception below. The subscription ==
                // null test can never be true here, because the constructor rejects null.
                if (Parcelable.class.isAssignableFrom(SubscriptionEntity.class) || subscription == null) {
                    __outArguments.putParcelable("subscription", (Parcelable) Parcelable.class.cast(subscription));
                } else if (Serializable.class.isAssignableFrom(SubscriptionEntity.class)) {
                    __outArguments.putSerializable("subscription", (Serializable) Serializable.class.cast(subscription));
                } else {
                    // Thrown from getArguments, at navigation time, when SubscriptionEntity
                    // implements neither interface. For a given declaration of that class it
                    // always fires or never fires.
                    throw new UnsupportedOperationException(SubscriptionEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.toSubscriptionPurchased;
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSubscriptionPurchased that = (ToSubscriptionPurchased) object;
            if (this.arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
                return false;
            }
            if (getSubscription() != null) {
                // Delegates to SubscriptionEntity.equals, so two directions match only as far as
                // that class's equals says.
                z = getSubscription().equals(that.getSubscription());
            } else if (that.getSubscription() != null) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With subscription hash s, this gives (s + 31) * 31 + actionId. The null branch gives
            // 0 but cannot occur after construction.
            return ((getSubscription() != null ? getSubscription().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToSubscriptionPurchased(actionId=" + getActionId() + "){subscription=" + getSubscription() + "}";
        }
    }

    /**
     * Two required ids set through the constructor plus an optional user handle set through the
     * chained setter.
     */
    public static class ToProfileExpandedBadges implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToProfileExpandedBadges(String gameId, String userId) {
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("game_id", gameId);
            // If userId is null, game_id has already been put, but the exception means the object
            // is never returned, so the partial map cannot be reached.
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_id", userId);
        }

        /**
         * Optional. When left unset it reads as null and is not written to the Bundle.
         */
        public ToProfileExpandedBadges setUserHandle(String userHandle) {
            this.arguments.put("user_handle", userHandle);
            return this;
        }

        public String getGameId() {
            return (String) this.arguments.get("game_id");
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }

        public String getUserHandle() {
            return (String) this.arguments.get("user_handle");
        }

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // game_id and user_id are always present after construction, so only the user_handle
            // check can ever skip a key.
            if (this.arguments.containsKey("game_id")) {
                __outArguments.putString("game_id", (String) this.arguments.get("game_id"));
            }
            if (this.arguments.containsKey("user_id")) {
                __outArguments.putString("user_id", (String) this.arguments.get("user_id"));
            }
            if (this.arguments.containsKey("user_handle")) {
                __outArguments.putString("user_handle", (String) this.arguments.get("user_handle"));
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.to_profile_expanded_badges;
        }

        @Override
        public boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToProfileExpandedBadges that = (ToProfileExpandedBadges) object;
            // The presence checks for game_id and user_id always agree here, because both keys are
            // set in every instance. Only the value comparisons can differ.
            if (this.arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
                return false;
            }
            if (getGameId() == null ? that.getGameId() != null : !getGameId().equals(that.getGameId())) {
                return false;
            }
            if (this.arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() == null ? that.getUserId() != null : !getUserId().equals(that.getUserId())) {
                return false;
            }
            if (this.arguments.containsKey("user_handle") != that.arguments.containsKey("user_handle")) {
                return false;
            }
            if (getUserHandle() != null) {
                z = getUserHandle().equals(that.getUserHandle());
            } else if (that.getUserHandle() != null) {
                z = false;
            }
            if (z && getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds gameId, userId and userHandle in that order. Starting from (gameHash + 31) *
            // 31, each later step multiplies by 31 and adds the next hash, with a null handle
            // counting as 0.
            return ((((getGameId() != null ? getGameId().hashCode() : 0) + 31) * 31 + (getUserId() != null ? getUserId().hashCode() : 0)) * 31 + (getUserHandle() != null ? getUserHandle().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ToProfileExpandedBadges(actionId=" + getActionId() + "){gameId=" + getGameId() + ", userId=" + getUserId() + ", userHandle=" + getUserHandle() + "}";
        }
    }
}

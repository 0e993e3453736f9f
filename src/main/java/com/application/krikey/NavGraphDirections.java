/*
 * Directions of the main navigation graph (res/xml/main_graph.xml): its global actions, each as
 * NavDirections with the action id and, where the action takes arguments, a class whose setters
 * fill the argument Bundle. Screens read it under several names (NavDirections, AppDirections,
 * AppNavDirections, ChapterLevelFragmentDirections, MainNavDirections, navigation.GameDirections,
 * navigation.Destinations, navigation.NavDirections); their imports point here.
 */
package com.application.krikey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Each factory builds a new object on every call, so one caller's setters never reach another
 * caller's directions. A key that no constructor or setter put is absent from the Bundle, not
 * stored as null.
 */
public class NavGraphDirections {
    /**
     * The class only groups static factories and is never instantiated.
     */
    private NavGraphDirections() {
    }

    /**
     * ActionOnlyNavDirections carries the id with an empty argument Bundle. toHome and
     * actionToHome are separate ids, so the method a screen calls decides which graph action runs.
     */
    @NonNull
    public static NavDirections toHome() {
        return new ActionOnlyNavDirections(R.id.toHome);
    }

    @NonNull
    public static NavDirections actionToHome() {
        return new ActionOnlyNavDirections(R.id.action_to_home);
    }

    /**
     * toSettings, openSettings and actionGlobalSettings each name their own action id, and none of
     * them takes arguments.
     */
    @NonNull
    public static NavDirections toSettings() {
        return new ActionOnlyNavDirections(R.id.toSettings);
    }

    @NonNull
    public static NavDirections openSettings() {
        return new ActionOnlyNavDirections(R.id.openSettings);
    }

    @NonNull
    public static NavDirections actionGlobalSettings() {
        return new ActionOnlyNavDirections(R.id.action_global_settings);
    }

    /**
     * setExpandHelp is optional; without it, expand_help is not in the Bundle.
     */
    @NonNull
    public static ToUserSettings toUserSettings() {
        return new ToUserSettings();
    }

    /**
     * fromGame is required here and written in the constructor, so from_game is always present.
     * With toCoinShop, it is present only after setFromGame.
     */
    @NonNull
    public static ToShop toShop(boolean fromGame) {
        return new ToShop(fromGame);
    }

    @NonNull
    public static ToCoinShop toCoinShop() {
        return new ToCoinShop();
    }

    @NonNull
    public static NavDirections actionGlobalVideoUpload() {
        return new ActionOnlyNavDirections(R.id.action_global_video_upload);
    }

    @NonNull
    public static ActionGlobalProfile actionGlobalProfile() {
        return new ActionGlobalProfile();
    }

    @NonNull
    public static NavDirections actionGlobalMyProfile() {
        return new ActionOnlyNavDirections(R.id.action_global_my_profile);
    }

    @NonNull
    public static NavDirections actionGlobalFeed() {
        return new ActionOnlyNavDirections(R.id.action_global_feed);
    }

    @NonNull
    public static NavDirections actionGlobalPokedex() {
        return new ActionOnlyNavDirections(R.id.action_global_pokedex);
    }

    /**
     * Callers chain setters. For example, feedArgs().setFeedType(2).setTitle("Top").setPosition(0)
     * gives feed_type=2, title="Top" and position=0, with no show_header, auto_play, category_id
     * or tag_id keys.
     */
    @NonNull
    public static FeedArgs feedArgs() {
        return new FeedArgs();
    }

    @NonNull
    public static NavDirections toPreviewFeed() {
        return new ActionOnlyNavDirections(R.id.toPreviewFeed);
    }

    @NonNull
    public static NavDirections gamesDirections() {
        return new ActionOnlyNavDirections(R.id.gamesDirections);
    }

    @NonNull
    public static NavDirections stickersDirections() {
        return new ActionOnlyNavDirections(R.id.stickersDirections);
    }

    @NonNull
    public static NavDirections toLobby() {
        return new ActionOnlyNavDirections(R.id.toLobby);
    }

    @NonNull
    public static NavDirections toCreateAvatar() {
        return new ActionOnlyNavDirections(R.id.toCreateAvatar);
    }

    @NonNull
    public static NavDirections toLiveCamera() {
        return new ActionOnlyNavDirections(R.id.toLiveCamera);
    }

    /**
     * This overload passes null for avatarScreen, which ToGame takes as "write no avatar_screen
     * key". The two-argument overload passes a value, which ToGame writes.
     */
    @NonNull
    public static ToGame toGame(@NonNull String gameId) {
        return new ToGame(gameId, null);
    }

    @NonNull
    public static ToGame toGame(@NonNull String gameId, @NonNull String avatarScreen) {
        return new ToGame(gameId, avatarScreen);
    }

    /**
     * Uses the same game_id and avatar_screen keys as toGame but under the recorder action id, and
     * avatar_screen is written unconditionally.
     */
    @NonNull
    public static Recorder recorder(@NonNull String gameId, @NonNull String avatarScreen) {
        return new Recorder(gameId, avatarScreen);
    }

    /** An action whose arguments are those its setters have put. */
    private abstract static class Action implements NavDirections {
        /**
         * The field is package-visible so that subclass constructors and setters write into it
         * directly. Setters return this, and a put on an existing key replaces it:
         * setUserId("a").setUserId("b") leaves "b".
         */
        final Bundle arguments = new Bundle();
        private final int actionId;

        Action(int actionId) {
            this.actionId = actionId;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Returns a shallow copy. Changes a caller makes to the returned Bundle don't reach
            // the action, and setters called later don't reach Bundles already handed out.
            return new Bundle(arguments);
        }
    }

    public static class ToUserSettings extends Action {
        private ToUserSettings() {
            super(R.id.toUserSettings);
        }

        @NonNull
        public ToUserSettings setExpandHelp(boolean expandHelp) {
            arguments.putBoolean("expand_help", expandHelp);
            return this;
        }
    }

    public static class ToShop extends Action {
        private ToShop(boolean fromGame) {
            super(R.id.toShop);
            arguments.putBoolean("from_game", fromGame);
        }
    }

    public static class ToCoinShop extends Action {
        private ToCoinShop() {
            super(R.id.toCoinShop);
        }

        @NonNull
        public ToCoinShop setFromGame(boolean fromGame) {
            arguments.putBoolean("from_game", fromGame);
            return this;
        }
    }

    public static class ActionGlobalProfile extends Action {
        private ActionGlobalProfile() {
            super(R.id.action_global_profile);
        }

        @NonNull
        public ActionGlobalProfile setUserId(String userId) {
            arguments.putString("user_id", userId);
            return this;
        }

        @NonNull
        public ActionGlobalProfile setGameId(String gameId) {
            arguments.putString("game_id", gameId);
            return this;
        }

        @NonNull
        public ActionGlobalProfile setFromGame(boolean fromGame) {
            arguments.putBoolean("from_game", fromGame);
            return this;
        }
    }

    /** A video feed as the discovery screen opens it (banner or carousel tile), by tag or hashtag. */
    public static class FeedArgs extends Action {
        private FeedArgs() {
            super(R.id.feedArgs);
        }

        @NonNull
        public FeedArgs setFeedType(int feedType) {
            arguments.putInt("feed_type", feedType);
            return this;
        }

        @NonNull
        public FeedArgs setTitle(String title) {
            arguments.putString("title", title);
            return this;
        }

        @NonNull
        public FeedArgs setShowHeader(boolean showHeader) {
            arguments.putBoolean("show_header", showHeader);
            return this;
        }

        @NonNull
        public FeedArgs setAutoPlay(boolean autoPlay) {
            arguments.putBoolean("auto_play", autoPlay);
            return this;
        }

        @NonNull
        public FeedArgs setCategoryId(String categoryId) {
            arguments.putString("category_id", categoryId);
            return this;
        }

        @NonNull
        public FeedArgs setTagId(String tagId) {
            arguments.putString("tag_id", tagId);
            return this;
        }

        @NonNull
        public FeedArgs setPosition(int position) {
            arguments.putInt("position", position);
            return this;
        }
    }

    public static class ToGame extends Action {
        private ToGame(String gameId, String avatarScreen) {
            super(R.id.toGame);
            arguments.putString("game_id", gameId);
            // Skipping the put leaves containsKey("avatar_screen") false on the receiving side,
            // rather than the key holding null.
            if (avatarScreen != null) {
                arguments.putString("avatar_screen", avatarScreen);
            }
        }

        /** The screen the game was opened from. */
        @NonNull
        public ToGame setOrigin(String origin) {
            // origin is optional; without this call, the key is absent.
            arguments.putString("origin", origin);
            return this;
        }
    }

    /** The game screen opened on its avatar recorder. */
    public static class Recorder extends Action {
        /**
         * Unlike ToGame, both keys are always written, so avatar_screen is present even when the
         * caller passes null.
         */
        private Recorder(String gameId, String avatarScreen) {
            super(R.id.recorder);
            arguments.putString("game_id", gameId);
            arguments.putString("avatar_screen", avatarScreen);
        }

        /** The screen the recorder was opened from. */
        @NonNull
        public Recorder setSource(String source) {
            arguments.putString("source", source);
            return this;
        }
    }
}

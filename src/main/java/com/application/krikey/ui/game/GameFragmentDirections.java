/*
 * Builds the navigation actions that leave the game screen, each as NavDirections with an action
 * id and an argument Bundle. Some helpers only delegate to NavGraphDirections for graph-wide
 * routes. The nested classes keep their arguments in a private map, filled by a private
 * constructor or a setter. getArguments copies only the keys present in that map into a new
 * Bundle. equals checks key presence and then values, hashCode folds the values with the action
 * id, and toString prints both.
 */
package com.application.krikey.ui.game;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.application.krikey.NavGraphDirections;
import com.application.krikey.R;
import com.application.krikey.unity.data.KollabData;

import java.io.Serializable;
import java.util.HashMap;

public class GameFragmentDirections {
    /**
     * This is the graph-level route home; the returned object comes from NavGraphDirections, not
     * from a class in this file.
     */
    public static NavDirections actionGameToHome() {
        return NavGraphDirections.toHome();
    }

    /**
     * All four arguments are stored even when null, unlike the optional expand_help of
     * ToUserSettingsAction.
     */
    public static ActionGameToEditvideoAction actionGameToEditvideo(String gameId,
                                                                    KollabData kollabData, String collectibleId,
                                                                    String gameExitTo) {
        return new ActionGameToEditvideoAction(gameId, kollabData, collectibleId, gameExitTo);
    }

    /**
     * Mind the naming. toUserSettingsAction returns the graph-level
     * NavGraphDirections.ToUserSettings, while toUserSettings below returns this file's
     * ToUserSettingsAction with id R.id.toUserSettings.
     */
    public static NavGraphDirections.ToUserSettings toUserSettingsAction() {
        return NavGraphDirections.toUserSettings();
    }

    /**
     * This overloads toCoinShop(boolean). The no-argument form uses the graph-level action; the
     * other uses action_game_to_coin_shop and carries from_game.
     */
    public static NavGraphDirections.ToCoinShop toCoinShop() {
        return NavGraphDirections.toCoinShop();
    }

    /**
     * The returned action starts with no expand_help entry, so call setExpandHelp before anything
     * that reads isExpandHelp.
     */
    public static ToUserSettingsAction toUserSettings() {
        return new ToUserSettingsAction();
    }

    public static ActionGameToCoinShopAction toCoinShop(boolean fromGame) {
        return new ActionGameToCoinShopAction(fromGame);
    }

    /**
     * The key shop Unity opens: the coin shop action under the name the game screen's model uses.
     */
    public static ActionGameToCoinShopAction actionGameToSomethings(boolean fromGame) {
        return toCoinShop(fromGame);
    }

    public static NavDirections actionGameToNotifications() {
        return new ActionOnlyNavDirections(R.id.action_game_to_notifications);
    }

    public static NavDirections actionGameToFeed() {
        return new ActionOnlyNavDirections(R.id.action_game_to_feed);
    }

    public static NavDirections actionGameToProfile() {
        return new ActionOnlyNavDirections(R.id.action_game_to_profile);
    }

    public static ActionGameToRecordVideoAction actionGameToRecordVideo() {
        return new ActionGameToRecordVideoAction();
    }

    /**
     * Opens the camera to record a video; from_game reaches the Bundle once setFromGame is called.
     */
    public static class ActionGameToRecordVideoAction implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionGameToRecordVideoAction() {
        }

        public ActionGameToRecordVideoAction setFromGame(boolean fromGame) {
            arguments.putBoolean("from_game", fromGame);
            return this;
        }

        @Override
        public Bundle getArguments() {
            return new Bundle(arguments);
        }

        @Override
        public int getActionId() {
            return R.id.action_game_to_record_video;
        }
    }

    /**
     * Opens the edit-video destination with the game id, kollab data, collectible id and exit
     * target.
     */
    public static class ActionGameToEditvideoAction implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap values = new HashMap();

        /**
         * Every key is put even for a null argument, so getArguments always writes all four keys.
         * For example, a null collectibleId becomes putString("collectible_id", null).
         */
        private ActionGameToEditvideoAction(String gameId,
                                            KollabData kollabData, String collectibleId,
                                            String gameExitTo) {
            values.put("game_id", gameId);
            values.put("kollab_data", kollabData);
            values.put("collectible_id", collectibleId);
            values.put("game_exit_to", gameExitTo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("game_id")) {
                String gameId = (String) values.get("game_id");
                __result.putString("game_id", gameId);
            }
            if (values.containsKey("kollab_data")) {
                KollabData kollabData = (KollabData) values.get("kollab_data");
                // A null kollabData takes this branch whatever KollabData implements, because
                // Parcelable.class.cast(null) returns null. The key is then stored with a null
                // value, and fromBundle later sees the key as present with a null value.
                if (Parcelable.class.isAssignableFrom(KollabData.class) || kollabData == null) {
                    __result.putParcelable("kollab_data", (Parcelable) Parcelable.class.cast(kollabData));
                } else if (Serializable.class.isAssignableFrom(KollabData.class)) {
                    __result.putSerializable("kollab_data", (Serializable) Serializable.class.cast(kollabData));
                } else {
                    // Reached only for a non-null value whose class implements neither interface;
                    // the Bundle is then never returned.
                    throw new UnsupportedOperationException(KollabData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("collectible_id")) {
                String collectibleId = (String) values.get("collectible_id");
                __result.putString("collectible_id", collectibleId);
            }
            if (values.containsKey("game_exit_to")) {
                String gameExitTo = (String) values.get("game_exit_to");
                __result.putString("game_exit_to", gameExitTo);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id is a constant, so equals and hashCode fold in the same id for every
            // instance.
            return R.id.action_game_to_editvideo;
        }

        @SuppressWarnings("unchecked")
        public String getGameId() {
            return (String) values.get("game_id");
        }

        @SuppressWarnings("unchecked")
        public KollabData getKollabData() {
            return (KollabData) values.get("kollab_data");
        }

        @SuppressWarnings("unchecked")
        public String getCollectibleId() {
            return (String) values.get("collectible_id");
        }

        @SuppressWarnings("unchecked")
        public String getGameExitTo() {
            return (String) values.get("game_exit_to");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGameToEditvideoAction that = (ActionGameToEditvideoAction) object;
            // Presence is checked before value for each key. Because the private constructor
            // always puts all four keys, in practice only the values decide equality.
            if (values.containsKey("game_id") != that.values.containsKey("game_id")) {
                return false;
            }
            if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
                return false;
            }
            if (values.containsKey("kollab_data") != that.values.containsKey("kollab_data")) {
                return false;
            }
            if (getKollabData() != null ? !getKollabData().equals(that.getKollabData()) : that.getKollabData() != null) {
                return false;
            }
            if (values.containsKey("collectible_id") != that.values.containsKey("collectible_id")) {
                return false;
            }
            if (getCollectibleId() != null ? !getCollectibleId().equals(that.getCollectibleId()) : that.getCollectibleId() != null) {
                return false;
            }
            if (values.containsKey("game_exit_to") != that.values.containsKey("game_exit_to")) {
                return false;
            }
            if (getGameExitTo() != null ? !getGameExitTo().equals(that.getGameExitTo()) : that.getGameExitTo() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Values are folded with multiplier 31 starting from 1, and the action id is added
            // last. With all four values null, the total before the id is 923521, so the result is
            // 28629151 plus actionId. Larger hash codes simply wrap in int arithmetic, which
            // hashCode permits.
            result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
            result = 31 * result + (getKollabData() != null ? getKollabData().hashCode() : 0);
            result = 31 * result + (getCollectibleId() != null ? getCollectibleId().hashCode() : 0);
            result = 31 * result + (getGameExitTo() != null ? getGameExitTo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGameToEditvideo(actionId=" + getActionId() + "){"
                    + "gameId=" + getGameId()
                    + ", kollabData=" + getKollabData()
                    + ", collectibleId=" + getCollectibleId()
                    + ", gameExitTo=" + getGameExitTo()
                    + "}";
        }
    }

    /**
     * Opens the coin shop with a from_game flag that is fixed at construction.
     */
    public static class ActionGameToCoinShopAction implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap values = new HashMap();

        private ActionGameToCoinShopAction(boolean fromGame) {
            // The flag is autoboxed to Boolean. Because the constructor always puts it,
            // getArguments always writes from_game and isFromGame never unboxes null.
            values.put("from_game", fromGame);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("from_game")) {
                boolean fromGame = (boolean) values.get("from_game");
                __result.putBoolean("from_game", fromGame);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_game_to_coin_shop;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromGame() {
            return (boolean) values.get("from_game");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGameToCoinShopAction that = (ActionGameToCoinShopAction) object;
            if (values.containsKey("from_game") != that.values.containsKey("from_game")) {
                return false;
            }
            if (isFromGame() != that.isFromGame()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // If fromGame is true, 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 + actionId. If
            // it is false, the result is 961 + actionId.
            result = 31 * result + (isFromGame() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGameToCoinShop(actionId=" + getActionId() + "){"
                    + "fromGame=" + isFromGame()
                    + "}";
        }
    }

    /**
     * Opens user settings. expand_help is optional and reaches the Bundle only after setExpandHelp
     * has been called.
     */
    public static class ToUserSettingsAction implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap values = new HashMap();

        private ToUserSettingsAction() {
        }

        @SuppressWarnings("unchecked")
        public ToUserSettingsAction setExpandHelp(boolean expandHelp) {
            this.values.put("expand_help", expandHelp);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Without a setExpandHelp call, the Bundle carries no expand_help key, and the
            // receiving side picks the value.
            if (values.containsKey("expand_help")) {
                boolean expandHelp = (boolean) values.get("expand_help");
                __result.putBoolean("expand_help", expandHelp);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toUserSettings;
        }

        @SuppressWarnings("unchecked")
        public boolean isExpandHelp() {
            // Unlike getArguments, this does not check for the key. Before setExpandHelp, the map
            // yields null and the boolean unboxing throws NullPointerException.
            return (boolean) values.get("expand_help");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToUserSettingsAction that = (ToUserSettingsAction) object;
            if (values.containsKey("expand_help") != that.values.containsKey("expand_help")) {
                return false;
            }
            if (values.containsKey("expand_help") && isExpandHelp() != that.isExpandHelp()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same scheme as ActionGameToCoinShopAction: true gives 992 + actionId, false
            // gives 961 + actionId.
            result = 31 * result + (values.containsKey("expand_help") && isExpandHelp() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToUserSettings(actionId=" + getActionId() + "){"
                    + "expandHelp=" + values.get("expand_help")
                    + "}";
        }
    }
}

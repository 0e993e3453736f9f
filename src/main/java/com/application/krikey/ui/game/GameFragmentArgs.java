/*
 * Reads the game screen's navigation arguments out of a Bundle into a private map and exposes them
 * through typed getters. fromBundle copies only keys that are present. As a result, a getter
 * returns null both for an absent key and for a key stored as null. equals still tells these two
 * cases apart by comparing key presence before values.
 */
package com.application.krikey.ui.game;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.application.krikey.unity.data.KollabData;

import java.io.Serializable;
import java.util.HashMap;

public class GameFragmentArgs implements NavArgs {
    /**
     * The map uses the same keys as the Bundle. It has a raw type, so every getter casts, and a
     * wrongly typed entry fails at the getter with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private final HashMap values = new HashMap();

    /**
     * Instances come only from fromBundle.
     */
    private GameFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static GameFragmentArgs fromBundle(Bundle bundle) {
        GameFragmentArgs __result = new GameFragmentArgs();
        // This changes the caller's Bundle: its class loader is set to this class's loader so that
        // KollabData can be recreated when it is read.
        bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("game_id")) {
            String gameId;
            // Bundle.getString returns null for a value that is not a String, so a wrongly typed
            // game_id is read as null instead of throwing.
            gameId = bundle.getString("game_id");
            __result.values.put("game_id", gameId);
        }
        if (bundle.containsKey("avatar_screen")) {
            String avatarScreen;
            avatarScreen = bundle.getString("avatar_screen");
            __result.values.put("avatar_screen", avatarScreen);
        }
        if (bundle.containsKey("game_exit_to")) {
            String gameExitTo;
            gameExitTo = bundle.getString("game_exit_to");
            __result.values.put("game_exit_to", gameExitTo);
        }
        if (bundle.containsKey("kollab_data")) {
            // The interface check is on the class, not the value, so it gives the same result
            // every time. The cast below still throws ClassCastException if kollab_data holds a
            // value of another type.
            if (Parcelable.class.isAssignableFrom(KollabData.class) || Serializable.class.isAssignableFrom(KollabData.class)) {
                KollabData kollabData = (KollabData) bundle.get("kollab_data");
                __result.values.put("kollab_data", kollabData);
            } else {
                // Reached only if KollabData implements neither interface, which makes every
                // Bundle carrying kollab_data unreadable.
                throw new UnsupportedOperationException(KollabData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAvatarScreen() {
        return (String) values.get("avatar_screen");
    }

    @SuppressWarnings("unchecked")
    public String getGameExitTo() {
        return (String) values.get("game_exit_to");
    }

    @SuppressWarnings("unchecked")
    public String getGameId() {
        return (String) values.get("game_id");
    }

    @SuppressWarnings("unchecked")
    public KollabData getKollabData() {
        return (KollabData) values.get("kollab_data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameFragmentArgs that = (GameFragmentArgs) object;
        // Presence is compared before value. An instance whose game_id maps to null is unequal to
        // one without the key, even though getGameId returns null for both.
        if (values.containsKey("game_id") != that.values.containsKey("game_id")) {
            return false;
        }
        if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
            return false;
        }
        if (values.containsKey("avatar_screen") != that.values.containsKey("avatar_screen")) {
            return false;
        }
        if (getAvatarScreen() != null ? !getAvatarScreen().equals(that.getAvatarScreen()) : that.getAvatarScreen() != null) {
            return false;
        }
        if (values.containsKey("game_exit_to") != that.values.containsKey("game_exit_to")) {
            return false;
        }
        if (getGameExitTo() != null ? !getGameExitTo().equals(that.getGameExitTo()) : that.getGameExitTo() != null) {
            return false;
        }
        if (values.containsKey("kollab_data") != that.values.containsKey("kollab_data")) {
            return false;
        }
        if (getKollabData() != null ? !getKollabData().equals(that.getKollabData()) : that.getKollabData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each getter value is combined with multiplier 31, starting from 1; key presence is not
        // hashed. With all four values null, the results go 31, 961, 29791, and finally 923521.
        result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
        result = 31 * result + (getAvatarScreen() != null ? getAvatarScreen().hashCode() : 0);
        result = 31 * result + (getGameExitTo() != null ? getGameExitTo().hashCode() : 0);
        result = 31 * result + (getKollabData() != null ? getKollabData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent keys and keys stored as null both print as null.
        return "GameFragmentArgs{"
                + "gameId=" + getGameId()
                + ", avatarScreen=" + getAvatarScreen()
                + ", gameExitTo=" + getGameExitTo()
                + ", kollabData=" + getKollabData()
                + "}";
    }
}

/*
 * The shop screen's navigation arguments: from_game, whether the shop was opened from a game
 * (false when absent).
 */
package com.application.krikey.ui.shop;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public class ShopFragmentArgs implements NavArgs {
    private final boolean fromGame;

    private ShopFragmentArgs(boolean fromGame) {
        this.fromGame = fromGame;
    }

    public static ShopFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ShopFragmentArgs.class.getClassLoader());
        return new ShopFragmentArgs(bundle.getBoolean("from_game", false));
    }

    public boolean getFromGame() {
        return fromGame;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_game", fromGame);
        return bundle;
    }
}

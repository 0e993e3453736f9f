/*
 * Told when a game has finished loading, so the screen hosting the loading view can drop it. The
 * game screen is one; PuzzleLoadingFragment tells its parent.
 */
package com.application.krikey.ui.game.loading

interface IOnGameLoadingFinished {
    fun onGameLoadingFinished()
}

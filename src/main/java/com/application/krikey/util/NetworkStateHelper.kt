package com.application.krikey.util

import com.application.krikey.config.NetworkState

class NetworkStateHelper(private val networkState: NetworkState) {

    /** The Unity command that opens a game, or "" while the game isn't among the available ones. */
    fun getUnityCommand(gameId: String): String = networkState.unityCommandOf(gameId) ?: ""
}

/*
 * The state of the game layer as GameStateRepository keeps it: the status (GameStateRepository's
 * UNITY_ constants; "Stop" while no game runs), the game and the Unity command it runs under, the
 * last error, what a finished recording carries into the edit screen (reaction, collectible,
 * enter screen, kollab, the video's path) and the loading details.
 */
package com.application.krikey.repository.unity.data

import com.application.krikey.unity.data.KollabData

data class UnityGameState(
    var status: String = "Stop",
    var gameId: String = "",
    var unityCommand: String = "",
    var error: String = "None",
    var hasAddedReaction: Boolean = false,
    var collectibleTransactionId: String = "",
    var enterScreen: String = "",
    var kollabData: KollabData? = null,
    var gameLoadingState: GameLoadingState? = null,
    var videoPath: String = ""
) {
    val command: String
        get() = unityCommand
    // The loading details, or an empty report ("none") before any loading message.
    val loadingData: GameLoadingState
        get() = gameLoadingState ?: GameLoadingState()
}

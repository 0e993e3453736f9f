/*
 * What Unity has reported about loading a game: the loading code (UnityGameLoadingState, "none"
 * before any report), the game's name and message to show, the progress and the error text.
 */
package com.application.krikey.repository.unity.data

data class GameLoadingState(
    var status: String = "none",
    var gameName: String = "",
    var displayMessage: String = "",
    var progress: Int = 0,
    var error: String = ""
) {
    val loadingState: String
        get() = status
}

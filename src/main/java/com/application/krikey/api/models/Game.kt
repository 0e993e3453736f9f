/*
 * A game the app offers: its id, the Unity command that opens it and the image of its play tile.
 */
package com.application.krikey.api.models

data class Game(
    val id: String = "",
    val name: String? = null,
    val unityCommand: String? = null,
    val playGamesUrls: Urls = Urls()
)

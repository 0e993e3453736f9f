package com.application.krikey.api.models

/** What the backend tells this client version: the games it can open. */
data class ClientVersion(
    val games: List<Game> = emptyList()
)

package com.application.krikey.api.models

/** A badge a player earns in a game. */
data class Badge(
    val id: String,
    val displayName: String?
)

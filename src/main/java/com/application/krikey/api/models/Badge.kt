/*
 * A badge a player earns in a game: its name, the text that tells how to earn it, its colour and
 * picture, the count shown on its tile, how many of the required items the player has collected,
 * and the pictures of the items still to collect.
 */
package com.application.krikey.api.models

data class Badge(
    val id: String,
    val displayName: String?,
    val text: String? = null,
    val badgeColor: Int = 0,
    val urls: Urls? = null,
    val badgeCount: String? = null,
    val collected: Int = 0,
    val required: Int = 0,
    val requirementImages: List<String>? = null
)

/*
 * One chapter's summary in a user's Yaatra statistics: its picture, description and the weapons
 * collected in it.
 */
package com.application.krikey.api.models.profile

import com.application.krikey.api.models.Urls

data class Summary(
    val description: String? = null,
    val urls: Urls? = null,
    val weapons: List<Weapon> = emptyList()
)

/*
 * A weapon collected in a chapter: its name, how many and its picture.
 */
package com.application.krikey.api.models.profile

import com.application.krikey.api.models.Urls

data class Weapon(
    val displayName: String? = null,
    val count: Int = 0,
    val urls: Urls? = null
)

/*
 * A chapter of a game: its id, name and picture, and how many levels it has (the chapter-level
 * screen sets maxLevel before listing it).
 */
package com.application.krikey.api.models

data class Chapter(
    val id: String? = null,
    val displayName: String? = null,
    val urls: Urls? = null,
    var maxLevel: Int = 0
)

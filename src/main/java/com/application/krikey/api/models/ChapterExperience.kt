/*
 * Where a player stands in a game: the chapter they are in and their XP within the current level,
 * counted from the level's start, with the XP that level ends at.
 */
package com.application.krikey.api.models

data class ChapterExperience(
    val chapter: Chapter? = null,
    val relativeCurrentXp: Int = 0,
    val relativeNextLevelXp: Int = 0
)

/*
 * One game on a user's profile, stored inside the profile as JSON (TypeConverterUtil): the player's
 * wins and losses, their experience (current chapter and XP within its level), the game's chapters,
 * the badges with how far the player got towards each, the active challenges and the challenges
 * already played, and the game's name as the backend gives it.
 */
package com.application.krikey.api.models

data class ProfileGame(
    val gameId: String,
    val displayName: String? = null,
    val wins: Int = 0,
    val losses: Int = 0,
    val experience: ChapterExperience? = null,
    val chapters: List<Chapter>? = null,
    val badges: List<Badge>? = null,
    val challenges: List<ChallengeBadge>? = null,
    val previousChallenge: List<PreviousChallenge>? = null
)

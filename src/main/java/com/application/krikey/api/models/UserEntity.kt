/*
 * A full user as the backend sends it, with how many follow them, whom they follow and how many
 * videos they posted; ProfileDao copies it into a stored ProfileEntity.
 */
package com.application.krikey.api.models

data class UserEntity(
    val id: String,
    val username: String,
    val profileUrl: String?,
    val isTopUser: Boolean,
    val active: Boolean?,
    val email: String?,
    val bio: String?,
    val referredBy: String?,
    val coins: Int?,
    val games: List<ProfileGame>?,
    val followersCount: Int = 0,
    val followingCount: Int = 0,
    val videosCount: Int = 0
)

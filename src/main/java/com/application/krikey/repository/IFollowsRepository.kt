/*
 * Whom the signed-in user follows, and following or unfollowing a user (true when the backend
 * took it).
 */
package com.application.krikey.repository

interface IFollowsRepository {
    fun isFollowing(userId: String): Boolean

    suspend fun follow(userId: String): Boolean

    suspend fun unfollow(userId: String): Boolean
}

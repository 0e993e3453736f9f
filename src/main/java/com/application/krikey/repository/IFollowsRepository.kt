/*
 * Whom the signed-in user follows.
 */
package com.application.krikey.repository

interface IFollowsRepository {
    fun isFollowing(userId: String): Boolean
}

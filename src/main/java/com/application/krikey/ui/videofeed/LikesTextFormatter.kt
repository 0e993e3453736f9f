package com.application.krikey.ui.videofeed

import android.content.Context
import com.application.krikey.R
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.config.AccountController

class LikesTextFormatter(
    private val userSession: AccountController,
    private val context: Context
) {

    fun likesCount(entity: VideoEntity?): String {
        return likesCountWithOffset(entity, 0)
    }

    /**
     * Returns max(0, likes count + offset) as a string. For example, three likes with offset -5
     * give -2, which is raised to "0".
     */
    fun likesCountWithOffset(entity: VideoEntity?, offset: Int): String {
        val likersCount = entity?.likes?.size ?: 0
        // Never below zero
        val likesCount = 0.coerceAtLeast(likersCount + offset)
        return likesCount.toString()
    }

    /**
     * Builds the "liked by" line from the string resources. The wording depends on whether the
     * signed-in user is among the likers and on how many distinct likers there are. A null entity
     * or empty likes list gives "".
     */
    fun likesText(entity: VideoEntity?): String {
        // Prune the entity likes list
        val likes = (entity?.likes ?: listOf())
        // Keyed by userId, so repeated likes from one user count once. Entries missing an id or a
        // user are dropped.
        val likers = mutableMapOf<String, BasicUser>()
        for (item in likes) {
            val userId = item.userId
            val user = item.user
            if (userId != null && user != null) {
                likers[userId] = user
            }
        }

        val currentUserId = userSession.userId
        val containsCurrentUser = likers.containsKey(currentUserId)
        if (containsCurrentUser) {
            // Liked by you and -
            val likersCount = likers.size
            // This count includes the signed-in user. For example, five likers select the
            // many-others string with 5 - 2 = 3 as its number argument.
            val remainingCollaboratorsText = when (likersCount) {
                0 -> ""
                1 -> context.getString(R.string.video_likes_text_you)
                2 -> context.getString(
                    R.string.video_likes_text_you_and_one_other,
                    otherLikerName(currentUserId, likers)
                )
                3 -> context.getString(
                    R.string.video_likes_text_you_and_two_others,
                    otherLikerName(currentUserId, likers)
                )
                else -> context.getString(
                    R.string.video_likes_text_you_and_many_others,
                    otherLikerName(currentUserId, likers),
                    likers.size - 2
                )
            }
            return remainingCollaboratorsText
        } else {
            // Liked by ___ and -
            val likersCount = likers.size
            // The current user is absent here. For example, four likers select the many string
            // with 4 - 1 = 3 as its number argument.
            val remainingCollaboratorsText = when (likersCount) {
                0 -> ""
                1 -> context.getString(
                    R.string.video_likes_text_one,
                    otherLikerName(currentUserId, likers)
                )
                2 -> context.getString(
                    R.string.video_likes_text_two,
                    otherLikerName(currentUserId, likers)
                )
                else -> context.getString(
                    R.string.video_likes_text_many,
                    otherLikerName(currentUserId, likers),
                    likers.size - 1
                )
            }
            return remainingCollaboratorsText
        }
    }

    /**
     * mutableMapOf keeps insertion order, so this returns the username of the earliest-inserted
     * liker who is not the current user. It returns null when no other liker exists.
     */
    private fun otherLikerName(
        currentUserId: String,
        likers: Map<String, BasicUser>
    ): String? {
        for ((likerId, liker) in likers) {
            if (likerId != currentUserId) {
                return liker.username
            }
        }
        return null
    }
}

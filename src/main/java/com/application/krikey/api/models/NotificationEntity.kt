/*
 * A notification in the signed-in user's inbox: its kind ("new_follower", "new_badge", ...), the
 * texts, who caused it, the game or subscription it is about, and when it was viewed (null while
 * new).
 */
package com.application.krikey.api.models

data class NotificationEntity(
    val id: String = "",
    val type: String? = null,
    val title: String? = null,
    val message: String? = null,
    val user: BasicUser = BasicUser("", "", null, false),
    val game: NotificationGame? = null,
    val subscription: NotificationSub? = null,
    val typeIconUrl: String? = null,
    val createdAt: Long = 0,
    val viewedAt: Long? = null
) {
    fun wasViewed(): Boolean = viewedAt != null
}

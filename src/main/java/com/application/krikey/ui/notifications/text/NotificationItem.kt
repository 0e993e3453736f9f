/*
 * One notification as the inbox shows it (NotificationTextFactory builds it): the notification,
 * its styled title and message, its game and type icons, who caused it and for whom it is shown,
 * and whether it is new, highlighted, drawn on a background or about a new follower.
 */
package com.application.krikey.ui.notifications.text

import android.text.Spannable
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.NotificationEntity

data class NotificationItem(
    val entity: NotificationEntity,
    val gameId: String,
    val currentUser: BasicUser,
    val isNew: Boolean,
    val background: Boolean,
    val user: BasicUser,
    val message: Spannable,
    val title: Spannable,
    val typeIconUrl: String,
    val gameIconUrl: String,
    val highlighted: Boolean,
    val follower: Boolean
)

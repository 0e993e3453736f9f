/*
 * Offers a single predicate over NotificationEntity that ignores the entity's fields and returns
 * true.
 */
package com.application.krikey.ui.notifications

import com.application.krikey.api.models.NotificationEntity

/**
 * Decides which notifications are shown; currently every notification is.
 */
object NotificationEntityFilter {
    fun isEntityShown(item: NotificationEntity): Boolean = true
}

/*
 * What an inbox row calls when tapped, with the row's notification (the page, NotificationListViewModel,
 * hands itself to each row as this listener).
 */
package com.application.krikey.ui.notifications.text

interface NotificationClickListener {
    fun onNotificationClick(item: NotificationItem)
}

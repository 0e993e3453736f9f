/*
 * The game a notification is about: its id, icon URL, name and, for badge notifications, the
 * badge.
 */
package com.application.krikey.api.models

data class NotificationGame(
    val id: String?,
    val url: String?,
    val name: String?,
    val badge: String?
)

/*
 * The subscription a new-subscription notification is about, named by its type.
 */
package com.application.krikey.api.models

data class NotificationSub(
    val type: String?
)

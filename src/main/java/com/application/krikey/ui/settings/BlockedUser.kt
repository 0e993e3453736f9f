/*
 * A user the signed-in user blocked, as the blocked-users list shows it: id, name, image and when
 * the block was made (milliseconds since the epoch).
 */
package com.application.krikey.ui.settings

data class BlockedUser(
    val id: String,
    val username: String,
    val profileUrl: String?,
    val blockedAt: Long
)

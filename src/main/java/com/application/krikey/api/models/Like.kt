/*
 * One like on a video: who liked it (their id, and the user when the request expands it).
 */
package com.application.krikey.api.models

data class Like(
    val userId: String? = null,
    val user: BasicUser? = null
)

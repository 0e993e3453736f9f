/*
 * The short form of a user that lists, likes and searches carry: id, name, image and top-user
 * mark. The handle shown on screen is the username after an "@".
 */
package com.application.krikey.api.models

data class BasicUser(
    var id: String,
    val username: String,
    val profileUrl: String?,
    val isTopUser: Boolean
) {
    val userHandle: String
        get() = "@$username"
}

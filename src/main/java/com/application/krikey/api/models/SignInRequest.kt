/*
 * A sign-in with user name and password, and the backend's answer: the session token and the
 * signed-in user.
 */
package com.application.krikey.api.models

data class SignInRequest(
    val username: String,
    val password: String
)

data class SignInResponse(
    val token: String,
    val user: UserEntity
)

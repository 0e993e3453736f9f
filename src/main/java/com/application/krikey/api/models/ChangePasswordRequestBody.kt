/*
 * A password change: the account's user name, the new password and the current one.
 */
package com.application.krikey.api.models

data class ChangePasswordRequestBody(
    val username: String,
    val newPassword: String,
    val oldPassword: String
)

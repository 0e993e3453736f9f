/*
 * The backend's answer whether a user name is still free to register.
 */
package com.application.krikey.api.models

data class UsernameAvailability(
    val username: String? = null,
    val available: Boolean = false
)

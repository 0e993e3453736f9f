/*
 * The local rules a new user name must pass before the backend is asked whether it is free.
 */
package com.application.krikey.util

interface IAccountInformationValidator {

    fun isValidUsernameFormat(username: String): Boolean

    fun isValidUsernameLength(username: String): Boolean

    fun isAllowedUsername(username: String): Boolean
}

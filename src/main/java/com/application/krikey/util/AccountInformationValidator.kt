/*
 * The user-name rules: letters, numbers and underscores only, 3 to 20 characters, and none of the
 * names the app keeps for itself.
 */
package com.application.krikey.util

class AccountInformationValidator : IAccountInformationValidator {

    override fun isValidUsernameFormat(username: String): Boolean = FORMAT.matches(username)

    override fun isValidUsernameLength(username: String): Boolean = username.length in MIN_LENGTH..MAX_LENGTH

    override fun isAllowedUsername(username: String): Boolean = username.lowercase() !in RESERVED

    private companion object {
        val FORMAT = Regex("[A-Za-z0-9_]+")
        const val MIN_LENGTH = 3
        const val MAX_LENGTH = 20
        val RESERVED = setOf("admin", "krikey", "support")
    }
}

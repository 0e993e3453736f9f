/*
 * Where a user name (or, on the create-account screen, a password) stands in its checks: nothing
 * typed, being checked with the backend, valid, taken, or failing one of the local rules.
 */
package com.application.krikey.ui.createaccount

enum class UsernameState {
    EMPTY,
    LOADING,
    VALID,
    UNAVAILABLE,
    INVALID_CONTAINS_UPPERCASE_CHARS,
    INVALID_FAILS_REQUIREMENTS,
    INVALID_FAILS_LENGTH;

    fun isValid(): Boolean = this == VALID

    fun isLoading(): Boolean = this == LOADING

    fun isUnavailable(): Boolean = this == UNAVAILABLE

    fun isError(): Boolean = this == UNAVAILABLE || this == INVALID_CONTAINS_UPPERCASE_CHARS ||
        this == INVALID_FAILS_REQUIREMENTS || this == INVALID_FAILS_LENGTH

    /** The field's tick or cross shows once the name is decided either way. */
    fun isIconVisible(): Boolean = isValid() || isError()
}

/*
 * A password recovery: the email of the account whose password was forgotten.
 */
package com.application.krikey.ui.settings

data class RecoverPasswordRequest(val email: String)

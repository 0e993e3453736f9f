/*
 * Lists the outcomes a phone number check can report.
 */
package com.application.krikey.ui.createaccount

enum class PhoneNumberValidity {
    NONE, VALID, ERROR
}

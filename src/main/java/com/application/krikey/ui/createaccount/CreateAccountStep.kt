/*
 * The steps of creating an account with a phone number: entering the number, then verifying it.
 */
package com.application.krikey.ui.createaccount

enum class CreateAccountStep {
    ENTER_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER
}

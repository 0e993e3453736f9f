package com.application.krikey.config

/**
 * The signed-in account, shared app-wide: its user id is empty until a session sets it.
 */
class AccountController {
    var userId: String = ""
}

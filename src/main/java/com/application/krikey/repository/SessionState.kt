/*
 * The states of the app's session.
 */
package com.application.krikey.repository

object SessionState {

    enum class LoginState {
        LOGIN_STATE_LOGGED_OUT,
        LOGIN_STATE_LOGGED_IN
    }
}

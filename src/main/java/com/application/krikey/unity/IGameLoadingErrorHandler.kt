/*
 * Callback contract for receiving a game-loading failure as a plain message string.
 */
package com.application.krikey.unity

interface IGameLoadingErrorHandler {

    fun onGameLoadingError(errorMessage: String)
}

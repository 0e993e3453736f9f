/*
 * Lets code holding the game screen show it an error message.
 */
package com.application.krikey.ui.game

interface IGame {
    fun showError(errorMessage: String)
}

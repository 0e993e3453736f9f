/*
 * The view model of the game-loading screen. GameLoadingErrorHandler is made with one.
 */
package com.application.krikey.ui.game.loading

import androidx.lifecycle.ViewModel

class GameLoadingViewModel : ViewModel()

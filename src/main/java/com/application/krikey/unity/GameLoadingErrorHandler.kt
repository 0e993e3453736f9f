/*
 * Reports each game-loading error message by wrapping it in an Exception and logging it through
 * KrikeyLog as a developer exception.
 */
package com.application.krikey.unity

import com.application.krikey.logging.KrikeyLog
import com.application.krikey.ui.game.loading.GameLoadingViewModel

class GameLoadingErrorHandler(val gameLoadingViewModel: GameLoadingViewModel) : IGameLoadingErrorHandler {
    override fun onGameLoadingError(errorMessage: String) {
        KrikeyLog.devException("GameLoadingErrorHandler", Exception(errorMessage))
    }
}

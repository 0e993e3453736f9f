/*
 * The puzzle game screen's view model, as its members injector fills it: the puzzle repository,
 * the nav controller, the dialogs manager (twice: as dialogs and as the timer's manager), the
 * analytics wrapper and the session repository, kept as the player's progress.
 */
package com.application.krikey.ui.puzzle.game

import androidx.lifecycle.ViewModel
import com.application.krikey.KrikeyNavController
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.PuzzleRepository

class PuzzleGameViewModel : ViewModel() {
    lateinit var puzzleRepository: PuzzleRepository
    lateinit var appNavController: KrikeyNavController
    lateinit var appDialogManager: IAppDialogsManager
    lateinit var analyticsWrapper: AnalyticsWrapper2
    lateinit var timerManager: IAppDialogsManager
    lateinit var progressRepository: ISessionRepository
}

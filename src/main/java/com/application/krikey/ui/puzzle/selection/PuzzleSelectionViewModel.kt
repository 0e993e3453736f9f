/*
 * Backs the puzzle level selection screen: a tap on a level selects its difficulty, which
 * highlights that level and enables start. Start hands the selected difficulty to the screen, and
 * back closes it, each through a one-shot event the screen observes.
 */
package com.application.krikey.ui.puzzle.selection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.repository.puzzle.Difficulty

class PuzzleSelectionViewModel(application: Application) : AndroidViewModelBase(application) {

    private val selected = MutableLiveData<Difficulty?>(null)

    private val easy = Transformations.map(selected) { it == Difficulty.EASY }
    private val medium = Transformations.map(selected) { it == Difficulty.MEDIUM }
    private val hard = Transformations.map(selected) { it == Difficulty.HARD }
    private val startable = Transformations.map(selected) { it != null }

    val startEvent = MutableLiveData<Event<Difficulty>>()

    val closeEvent = MutableLiveData<Event<Boolean>>()

    fun easySelected(): LiveData<Boolean> = easy

    fun mediumSelected(): LiveData<Boolean> = medium

    fun hardSelected(): LiveData<Boolean> = hard

    fun canStart(): LiveData<Boolean> = startable

    /** Called by a level's tile with its Difficulty value; an unknown value selects nothing. */
    fun selectLevel(difficulty: Int?) {
        selected.value = Difficulty.values().firstOrNull { it.value == difficulty }
    }

    fun onStartClicked() {
        selected.value?.let { startEvent.value = Event(it) }
    }

    fun onBackClicked() {
        closeEvent.value = Event(true)
    }
}

/*
 * Backs the quiz landing screen: whether it is loading, failed, has no quiz, and shows its action
 * button. The error button retries by clearing the error; the empty button closes the screen and
 * the action button starts the quiz, each through a one-shot event the screen observes.
 */
package com.application.krikey.ui.quiz.landing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event

class QuizLandingViewModel(application: Application) : AndroidViewModelBase(application) {

    @get:JvmName("getIsLoading")
    val isLoading = MutableLiveData(false)

    val hasError = MutableLiveData(false)

    @get:JvmName("getIsEmpty")
    val isEmpty = MutableLiveData(false)

    @get:JvmName("getIsVisible")
    val isVisible = MutableLiveData(true)

    val closeEvent = MutableLiveData<Event<Boolean>>()

    val startEvent = MutableLiveData<Event<Boolean>>()

    fun onActionClick() {
        startEvent.value = Event(true)
    }

    fun onEmptyClick() {
        closeEvent.value = Event(true)
    }

    fun onErrorClick() {
        hasError.value = false
    }
}

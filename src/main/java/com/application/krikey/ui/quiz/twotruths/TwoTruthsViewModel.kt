/*
 * Backs the "two truths and a lie" quiz screen: the heading image URL, the description and the
 * three statements. Picking a statement hands its index (0 to 2) to the screen as a one-shot
 * answer event.
 */
package com.application.krikey.ui.quiz.twotruths

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event

class TwoTruthsViewModel(application: Application) : AndroidViewModelBase(application) {

    val heading = MutableLiveData<String>()

    val description = MutableLiveData<String>()

    val firstText = MutableLiveData<String>()

    val secondText = MutableLiveData<String>()

    val thirdText = MutableLiveData<String>()

    val answerEvent = MutableLiveData<Event<Int>>()

    fun selectOption(index: Int) {
        answerEvent.value = Event(index)
    }
}

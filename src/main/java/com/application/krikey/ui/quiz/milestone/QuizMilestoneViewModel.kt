/*
 * Backs the quiz milestone screen: the streak count, the title above it and whether the reward
 * shown is coins (else a crown). A milestone counts as reached once the count is at least its
 * value; a tap anywhere closes the screen through a one-shot event.
 */
package com.application.krikey.ui.quiz.milestone

import android.app.Application
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event

class QuizMilestoneViewModel(application: Application) : AndroidViewModelBase(application) {

    val title = MutableLiveData<Spannable>()

    val coinFlag = MutableLiveData(false)

    val count = MutableLiveData(0)

    val closeEvent = MutableLiveData<Event<Boolean>>()

    fun isMilestoneReached(milestone: Int): Boolean = (count.value ?: 0) >= milestone

    fun getMilestone(milestone: Int) = MilestoneItem(milestone, isMilestoneReached(milestone))

    fun handleClick() {
        closeEvent.value = Event(true)
    }
}

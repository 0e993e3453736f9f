/*
 * Backs the live camera screen's controls. The back camera has a flash and the front one has
 * none, so switching to the front turns the flash off and makes it unavailable. The timer button
 * steps the countdown through off, 3 and 10 seconds, showing the count while one is set. Recording
 * hides the options and the drop-down menu; the fresh (beauty) filter and the flash are plain
 * switches.
 */
package com.application.krikey.ui.live.camera

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.AndroidViewModelBase

class CameraViewModel(application: Application) : AndroidViewModelBase(application) {

    val title = MutableLiveData<String>()

    val timerText = MutableLiveData<String>()

    val timerVisible = MutableLiveData(false)

    val optionsVisible = MutableLiveData(true)

    val dropDownVisible = MutableLiveData(false)

    val flashAvailable = MutableLiveData(true)

    val flashOn = MutableLiveData(false)

    val freshOn = MutableLiveData(false)

    val recording = MutableLiveData(false)

    private var frontFacing = false

    private var timerIndex = 0

    fun onSwitchCameraClick() {
        frontFacing = !frontFacing
        flashAvailable.value = !frontFacing
        if (frontFacing) {
            flashOn.value = false
        }
    }

    fun onTimerClick() {
        timerIndex = (timerIndex + 1) % TIMER_SECONDS.size
        val seconds = TIMER_SECONDS[timerIndex]
        timerVisible.value = seconds > 0
        timerText.value = seconds.toString()
    }

    fun onFlashClick() {
        if (flashAvailable.value == true) {
            flashOn.value = flashOn.value != true
        }
    }

    fun onFreshClick() {
        freshOn.value = freshOn.value != true
    }

    fun onDropDownClick() {
        dropDownVisible.value = dropDownVisible.value != true
    }

    fun onRecordClick() {
        recording.value = true
        optionsVisible.value = false
        dropDownVisible.value = false
    }

    companion object {
        private val TIMER_SECONDS = intArrayOf(0, 3, 10)
    }
}

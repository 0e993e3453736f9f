/*
 * Backs the live camera screen's controls. The back camera has a flash and the front one has
 * none, so switching to the front turns the flash off and makes it unavailable. The timer button
 * steps the countdown through off, 3 and 10 seconds, showing the count while one is set; with one
 * set, record counts down (the count shown each second) and then starts the take. Recording hides
 * the options and the drop-down menu; the flash is a plain switch, fresh hands the camera the fresh
 * (beauty) filter or takes it off, and the switch sets the camera's facing. The record button
 * starts a take on the camera and stops it (its title says which);
 * each take is a segment the live camera repository keeps: a take after the first has the one
 * before saved first, as the repository's own merge saves the last. The drop-down button is the
 * takes' Done: its drop-down shows while the repository merges them, then the preview opens with
 * the merged clip, and the next take starts a new set.
 */
package com.application.krikey.ui.live.camera

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.camera.device.VideoCamera
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.livecamera.ILiveCameraRepository
import com.application.krikey.ui.live.utils.VideoCombineListener
import com.application.krikey.ui.live.camera.filter.FreshCameraFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraViewModel(application: Application) : AndroidViewModelBase(application) {

    /** Set by the screen before a record or done tap. */
    lateinit var liveCameraRepository: ILiveCameraRepository
    lateinit var krikeyNavController: KrikeyNavController

    val camera = VideoCamera()

    val title = MutableLiveData(getString(R.string.live_camera_record))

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

    private var takes = 0

    private var countdown: Job? = null

    fun onSwitchCameraClick() {
        frontFacing = !frontFacing
        camera.setFrontFacing(frontFacing)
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
        camera.setFilter(if (freshOn.value == true) FreshCameraFilter() else null)
    }

    fun onDropDownClick() {
        if (takes == 0 || recording.value == true || dropDownVisible.value == true) {
            return
        }
        dropDownVisible.value = true
        liveCameraRepository.mergeVideosToPreview(object : VideoCombineListener {
            override fun onCombineFinished() {
                viewModelScope.launch {
                    takes = 0
                    dropDownVisible.value = false
                    krikeyNavController.navigateTo(R.id.to_live_preview)
                }
            }

            override fun onCombineFailed(error: Exception) {
                KrikeyLog.e(TAG, "The takes could not be merged", error)
                dropDownVisible.postValue(false)
            }
        })
    }

    fun onRecordClick() {
        if (countdown?.isActive == true) {
            return
        }
        if (recording.value == true) {
            camera.stop()
            takes++
            recording.value = false
            optionsVisible.value = true
            title.value = getString(R.string.live_camera_record)
            return
        }
        val seconds = TIMER_SECONDS[timerIndex]
        if (seconds > 0) {
            countdown = viewModelScope.launch {
                for (left in seconds downTo 1) {
                    timerText.value = left.toString()
                    delay(1000)
                }
                timerText.value = seconds.toString()
                startTake()
            }
        } else {
            startTake()
        }
    }

    private fun startTake() {
        if (takes > 0) {
            liveCameraRepository.saveSplitedFile()
        }
        camera.start(liveCameraRepository.getRecordedFilePath(takes == 0))
        recording.value = true
        optionsVisible.value = false
        dropDownVisible.value = false
        title.value = getString(R.string.live_camera_stop)
    }

    companion object {
        private val TAG = CameraViewModel::class.java.simpleName
        private val TIMER_SECONDS = intArrayOf(0, 3, 10)
    }
}

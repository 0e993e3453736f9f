/*
 * Backs the screen that previews a just-recorded clip: button handlers log analytics and either go
 * back or finish the clip, and the edit screen opens once the clip is ready. With normal speed the
 * recording is copied to its final path and navigation happens at once. Otherwise the repository
 * is asked to apply the speed, and navigation waits until its final-video-ready stream emits true.
 * The repositories and nav controller are assigned from outside, and init must run before that
 * stream is observed.
 */
package com.application.krikey.ui.live.preview

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.repository.livecamera.ILiveCameraRepository
import com.application.krikey.repository.livecamera.INativeCameraAnalyticsRepository
import com.application.krikey.ui.live.utils.SpeedOption

import java.io.File

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LivePreviewViewModel(application: Application) : AndroidViewModelBase(application) {

    /**
     * Must be set before init or any click handler runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var krikeyNavController: IKrikeyNavController
    lateinit var liveCameraRepository: ILiveCameraRepository
    lateinit var nativeCameraAnalyticsRepository: INativeCameraAnalyticsRepository

    val previewFile: File
        get() = liveCameraRepository.getRecordedFile()

    var speedOption = SpeedOption.NORMAL
    val speedOn = MutableLiveData(false)
    val speedControls = MutableLiveData(false)
    val showLoadingAnimation = MutableLiveData(false)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun init() {
        // observeForever is not tied to a lifecycle, so the matching removal in onCleared is what
        // stops the repository from keeping this view model after it is cleared.
        liveCameraRepository.getFinalVideoReady().observeForever(finalVideoReadyObserver)
    }

    private fun navigateToEditView() {
        // Hides the loading indicator, then waits 200 ms before navigating; since it runs in
        // viewModelScope, the navigation is dropped if the view model is cleared during the wait.
        viewModelScope.launch {
            showLoadingAnimation.value = false
            delay(200)
            krikeyNavController.navigateTo(
                EditVideoFragmentDirections.actionIdEditVideoFragment(
                    "9d899663-154e-404d-847e-7c028a97cb24",
                    null,
                    "",
                    "feed"
                )
            )
        }
    }

    /**
     * Only true content triggers navigation, once: the repository keeps its last event, so an
     * earlier preview's finished clip is not taken for this one's. False or null is ignored.
     */
    val finalVideoReadyObserver = Observer<Event<Boolean>> {
        if (it.getContentIfNotHandled() == true) {
            navigateToEditView()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCleared() {
        super.onCleared()
        liveCameraRepository.getFinalVideoReady().removeObserver(finalVideoReadyObserver)
    }

    fun onClickDeleteButton() {
        nativeCameraAnalyticsRepository.trackButtonClick("delete")
        krikeyNavController.navigateUp()
    }

    fun onClickDoneButton() {
        nativeCameraAnalyticsRepository.trackButtonClick("done")
        viewModelScope.launch {
            showLoadingAnimation.value = true

            // if no changes made available, no processing needed
            if ((speedOption) == SpeedOption.NORMAL) {
                liveCameraRepository.copyToFinalPath()
                navigateToEditView()

            } else {
                // No navigation here; the edit screen opens when finalVideoReadyObserver sees
                // true, and the loading indicator set above stays on until then.
                liveCameraRepository.updateSpeedPlayback(speedOption)
            }
        }
    }

    fun onClickSpeedButton() {
        // A null value counts as off, so the first tap turns the controls on; the speed event is
        // logged only when opening them.
        val turningOn = speedControls.value != true
        if (turningOn) {
            nativeCameraAnalyticsRepository.trackEvent("speed", speedOption.speed)
        }
        speedControls.postValue(turningOn)
    }

    fun onResume() {
        nativeCameraAnalyticsRepository.trackSpeedOption(speedOption.speed)
    }

    fun onClickSpeedOption(option: SpeedOption) {
        speedOption = option
        nativeCameraAnalyticsRepository.trackEvent("speed", option.speed)
        nativeCameraAnalyticsRepository.trackSpeedOption(option.speed)
    }

    fun onBackPressed() {
        nativeCameraAnalyticsRepository.trackButtonClick("back")
        krikeyNavController.navigateUp()
    }

}

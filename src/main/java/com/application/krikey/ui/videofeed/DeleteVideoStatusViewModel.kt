/*
 * Backs the dialog that deletes one of the user's videos. The caller supplies the video and game
 * ids and a listener, then deleteVideo calls the API while LiveData flags drive the progress and
 * error views. A successful delete is tracked for analytics and goes through onOk, which notifies
 * the listener and then dismisses. Failures only raise the error flag and leave the dialog open.
 */
package com.application.krikey.ui.videofeed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.controllers.VideoController
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

open class DeleteVideoStatusViewModel(application: Application) : AndroidViewModelBase(application) {

    companion object {
        private val TAG = DeleteVideoStatusViewModel::class.java.simpleName

        fun getTag() : String {
            return TAG
        }
    }

    /**
     * Injected through setters; reading any of these before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoController: VideoController
        @Inject set
    lateinit var apiClient: KrikeyAPIClient
        @Inject set
    lateinit var sessionRepository: ISessionRepository
        @Inject set
    lateinit var globalPreferences: GlobalPreferences
        @Inject set
    lateinit var appDialogManager: IAppDialogsManager
        @Inject set
    lateinit var navController: IKrikeyNavController
        @Inject set

    var videoId = ""
    var gameId = ""
    /**
     * Starts as Event(false) so that dismiss can read its content without meeting a null value.
     */
    val dismissEvent: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
    val displayCurrentlyDeleting = MutableLiveData<Boolean>(false)
    val displayDeleteVideoError = MutableLiveData(false)
    private var listener: DialogRequest.IDialogListener? = null


    fun setListener(listener: DialogRequest.IDialogListener) {
        this.listener = listener
    }

    fun dismiss() {
        // Acts only while the held content is false, so once Event(true) is in place, later calls
        // neither notify the listener nor post again.
        if (!dismissEvent.value!!.peekContent()) {
            listener?.onClose()
            dismissEvent.postValue(Event(true))
        }
    }

    /**
     * Expects at least two entries, the video id and then the game id; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    fun setArguments(args: Array<String>) {
        videoId = args[0]
        gameId = args[1]
    }


    fun onOk(success: Boolean?) {
        // The listener receives onOk before dismiss triggers its onClose.
        listener?.onOk(success)
        dismiss()
    }

    fun deleteVideo() {
        // Set before the coroutine starts so that the progress state shows at once.
        displayCurrentlyDeleting.value = true
        viewModelScope.launch {
            try {
                val response = apiClient.apiService.deleteVideo(videoId)
                if(response.isSuccessful()) {
                    displayCurrentlyDeleting.value = false
                    AnalyticsTracker.trackEvent(getApplication<Application>(), AnalyticsEvents.DELETED_VIDEO, AnalyticsEventFactory.gameVideoEvent(gameId, videoId))
                    onOk(true)
                }
                else {
                    displayCurrentlyDeleting.value = false
                    displayDeleteVideoError.value = true
                }
            } catch (t: Throwable) {
                displayCurrentlyDeleting.value = false
                displayDeleteVideoError.value = true
                KrikeyLog.e(TAG, "Error Deleting video from profile: ${t.message}")
            }
        }
    }

}

/*
 * The IVideoUploadStateRepository RepositoryModule builds from the Application, the session and
 * the navigation controller. The upload code reports each step of a pending upload (from any
 * thread) as an updated entity: one whose file is not up yet is an upload running, one whose file
 * is up an upload done, which is shown for UPLOADED_SHOWN_MILLIS.
 */
package com.application.krikey.repository

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.KrikeyNavController
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.persistence.entity.NotificationEntity2

class VideoUploadStateRepositoryImpl(
    private val application: Application,
    private val sessionRepository: ISessionRepository,
    private val navController: KrikeyNavController
) : IVideoUploadStateRepository {

    private val main = Handler(Looper.getMainLooper())
    private val _uploadInProgress = MutableLiveData<Boolean?>()
    private val clear = Runnable { _uploadInProgress.value = null }

    override val uploadInProgress: LiveData<Boolean?>
        get() = _uploadInProgress

    override fun onEntityUpdated(entity: NotificationEntity2?) {
        entity ?: return
        main.post {
            main.removeCallbacks(clear)
            _uploadInProgress.value = !entity.hasUploadedVideoFile
            if (entity.hasUploadedVideoFile) main.postDelayed(clear, UPLOADED_SHOWN_MILLIS)
        }
    }

    override fun onVideoLoaded(videoEntity: VideoEntity?) {}

    override fun onPositionChanged(videoId: Long, position: Int) {}

    override fun onPositionSaved(videoId: Long, position: Int) {}

    private companion object {
        const val UPLOADED_SHOWN_MILLIS = 3000L
    }
}

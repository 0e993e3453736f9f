/*
 * The app's one IVideoRepository2 (RepositoryModule's provideLessonRepository), kept in memory: it
 * holds the registered VideoListener objects and tells each of them about a saved video, an
 * updated pending-upload entity and a new position, and keeps the video on screen (id and list
 * position) as LiveData. The upload repository reports to it from background threads, so the
 * listener list is safe to change while it is walked and the state is posted.
 */
package com.application.krikey.repository

import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.video.VideoListener
import java.util.concurrent.CopyOnWriteArraySet

class LessonRepositoryImpl : IVideoRepository2 {

    private val listeners = CopyOnWriteArraySet<VideoListener>()
    private val videoState = MutableLiveData<VideoState>()

    override fun addItem(rowListener: VideoListener) {
        listeners.add(rowListener)
    }

    override fun removeItem(rowListener: VideoListener) {
        listeners.remove(rowListener)
    }

    override fun saveVideoEntity(notificationEntity: NotificationEntity2) {
        listeners.forEach { it.onEntityUpdated(notificationEntity) }
    }

    override fun saveVideo(videoEntity: VideoEntity) {
        listeners.forEach { it.onVideoLoaded(videoEntity) }
    }

    override fun setVideoId(videoId: Long) {
        videoState.postValue(VideoState(videoId))
    }

    override fun setVideoIdAndPosition(videoId: Long, position: Int) {
        videoState.postValue(VideoState(videoId, position))
        listeners.forEach { it.onPositionChanged(videoId, position) }
    }

    override fun getVideoLiveData(): MutableLiveData<VideoState> = videoState
}

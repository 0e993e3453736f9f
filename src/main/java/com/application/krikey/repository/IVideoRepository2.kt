/*
 * Declares a video repository that registers and removes VideoListener objects, stores video and
 * notification entities, selects a video by id with an optional list position, and exposes the
 * current VideoState as mutable LiveData.
 */
package com.application.krikey.repository

import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.video.VideoListener

interface IVideoRepository2 {
    fun addItem(rowListener: VideoListener)
    fun removeItem(rowListener: VideoListener)
    fun saveVideoEntity(notificationEntity: NotificationEntity2)
    fun saveVideo(videoEntity: VideoEntity)
    fun setVideoId(videoId: Long)
    fun setVideoIdAndPosition(videoId: Long, position: Int)
    fun getVideoLiveData(): MutableLiveData<VideoState>
}

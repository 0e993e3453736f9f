/*
 * Callbacks for video playback: a loaded video (possibly null), position changes and saves per
 * video id, and entity updates.
 */
package com.application.krikey.video

import com.application.krikey.api.models.VideoEntity
import com.application.krikey.persistence.entity.NotificationEntity2

interface VideoListener {
    fun onVideoLoaded(videoEntity: VideoEntity?)
    fun onPositionChanged(videoId: Long, position: Int)
    fun onPositionSaved(videoId: Long, position: Int)
    fun onEntityUpdated(entity: NotificationEntity2?)
}

/*
 * A video waiting to be uploaded, keyed by its file path: the game and edit choices it was made
 * with, Unity's analytics, the camera settings of a live recording, the kollab it joins, and, once
 * the backend has given it one, its id and upload URL. hasUploadedVideoFile turns true when the
 * file itself is up.
 */
package com.application.krikey.persistence.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.application.krikey.api.models.VideoUpload
import com.application.krikey.media.loader.UnityAnalyticProperties
import com.application.krikey.repository.livecamera.CameraSettings
import com.application.krikey.unity.data.KollabData

@Entity(tableName = "PendingVideoUploadEntity")
data class NotificationEntity2(
    @PrimaryKey val videoFilePath: String,
    val gameId: String?,
    val hashtagIds: List<String>,
    val filterIds: List<String>,
    val effectIds: List<String>,
    val stickerIds: List<String>,
    val insertedAtTimestamp: Long,
    @Embedded(prefix = "unityAnalyticProperties") val unityAnalyticProperties: UnityAnalyticProperties?,
    @Embedded val videoUpload: VideoUpload?,
    val hasUploadedVideoFile: Boolean,
    val musicId: String?,
    val isAR: Boolean?,
    val kollab: KollabData?,
    val nativeCameraAnalytics: CameraSettings?,
    val isLive: Boolean
) {
    /** The camera settings of a live recording, as the analytics read them. */
    val cameraSettings: CameraSettings?
        get() = nativeCameraAnalytics

    /** True when any edit (hashtag, filter, effect, sticker or music) was applied to the video. */
    val hasUserEdited: Boolean
        get() = hashtagIds.isNotEmpty() || filterIds.isNotEmpty() || effectIds.isNotEmpty() ||
            stickerIds.isNotEmpty() || musicId != null
}

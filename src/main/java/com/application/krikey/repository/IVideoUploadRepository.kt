/*
 * Declares suspending video-upload operations: starting from a local file path with game, music
 * and analytics data, or uploading a persisted pending entity.
 */
package com.application.krikey.repository

import com.application.krikey.analytics.manager.PendingCreatedVideoAnalytic
import com.application.krikey.persistence.entity.NotificationEntity2 as PendingVideoUploadEntity
import com.application.krikey.repository.edit.EditAnalyticsData
import com.application.krikey.repository.livecamera.NativeCameraData

interface IVideoUploadRepository {
    suspend fun uploadVideoContent(pendingUploadVideo: PendingVideoUploadEntity)
    /**
     * isARVideoAvatar defaults to null; callers omitting it must pass the later
     * nativeCameraAnalytics by name.
     */
    suspend fun startUploadVideo(
        gameId: String?,
        editAnalyticsData: EditAnalyticsData,
        musicId: String?,
        videoFileAbsolutePath: String,
        createdVideoAnalytic: PendingCreatedVideoAnalytic?,
        isARVideoAvatar: Boolean? = null,
        nativeCameraAnalytics: NativeCameraData
    )
}

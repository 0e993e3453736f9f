/*
 * Uploads the videos the user makes, through the pending-video table, so an upload cut short
 * resumes where it stopped: startUploadVideo keeps the video (its file path, game, edits, music,
 * camera and Unity's analytics) as a pending row and uploads it; uploadVideoContent takes a
 * pending row through the steps still to do: the backend gives the video an id and an upload URL
 * (kept on the row), then the file goes to that URL and the row is marked uploaded. Each step
 * also hands the row, and at the end the published video, to the video repository. A failed step
 * throws to the caller and leaves the row as it was, for the next try: a new video's failed upload
 * schedules the upload job, which tries the rows left pending once a network is up.
 */
package com.application.krikey.repository

import android.content.Context
import com.application.krikey.analytics.manager.PendingCreatedVideoAnalytic
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.VideoUploadRequest
import com.application.krikey.games.UploadVideoContentService
import com.application.krikey.manager.SessionManager
import com.application.krikey.media.loader.UnityAnalyticProperties
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.entity.NotificationEntity2 as PendingVideoUploadEntity
import com.application.krikey.repository.edit.EditAnalyticsData
import com.application.krikey.repository.edit.EditVideoRepository
import com.application.krikey.repository.livecamera.NativeCameraData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class VideoUploadRepositoryImpl(
    private val context: Context,
    mediaRepository: EditVideoRepository,
    preferences: GlobalPreferences,
    private val apiClient: KrikeyAPIClient,
    mediaFileLoader: IMediaFileLoader,
    private val videoRepository: IVideoRepository2,
    private val database: KrikeyDatabase,
    databaseRepository: IDatabaseRepository,
    sessionRepository: ISessionRepository,
    sessionManager: SessionManager
) : IVideoUploadRepository {

    override suspend fun startUploadVideo(
        gameId: String?,
        editAnalyticsData: EditAnalyticsData,
        musicId: String?,
        videoFileAbsolutePath: String,
        createdVideoAnalytic: PendingCreatedVideoAnalytic?,
        isARVideoAvatar: Boolean?,
        nativeCameraAnalytics: NativeCameraData
    ) {
        val pending = PendingVideoUploadEntity(
            videoFileAbsolutePath,
            gameId,
            editAnalyticsData.hashtagIds,
            editAnalyticsData.filterIds,
            editAnalyticsData.effectIds,
            editAnalyticsData.stickerIds,
            System.currentTimeMillis(),
            createdVideoAnalytic?.let { UnityAnalyticProperties(it.properties.toString()) },
            null,
            false,
            musicId,
            isARVideoAvatar,
            editAnalyticsData.kollab,
            nativeCameraAnalytics.cameraSettings,
            nativeCameraAnalytics.isLive
        )
        withContext(Dispatchers.IO) { database.pendingVideoUploadDao().insertPendingVideoUpload(pending) }
        videoRepository.saveVideoEntity(pending)
        try {
            uploadVideoContent(pending)
        } catch (e: Exception) {
            UploadVideoContentService.schedule(context)
            throw e
        }
    }

    override suspend fun uploadVideoContent(pendingUploadVideo: PendingVideoUploadEntity) {
        var pending = pendingUploadVideo
        val dao = database.pendingVideoUploadDao()
        var uploadUrl = pending.videoUpload?.videoUploadUrl
        if (uploadUrl == null) {
            val upload = apiClient.apiService.startVideoUpload(
                VideoUploadRequest(
                    pending.gameId, pending.hashtagIds, pending.filterIds, pending.effectIds,
                    pending.stickerIds, pending.musicId, pending.isAR, pending.isLive,
                    pending.kollab?.videoId
                )
            )
            uploadUrl = upload.videoUploadUrl ?: throw IllegalStateException("no upload URL for ${pending.videoFilePath}")
            withContext(Dispatchers.IO) {
                dao.setVideoUpload(pending.videoFilePath, upload.videoId, uploadUrl)
            }
            pending = pending.copy(videoUpload = upload)
            videoRepository.saveVideoEntity(pending)
        }
        if (!pending.hasUploadedVideoFile) {
            val file = File(pending.videoFilePath)
            val video = apiClient.apiService.uploadVideoFile(uploadUrl, file.asRequestBody("video/mp4".toMediaType()))
            withContext(Dispatchers.IO) { dao.setVideoFileUploaded(pending.videoFilePath, true) }
            pending = pending.copy(hasUploadedVideoFile = true)
            videoRepository.saveVideoEntity(pending)
            videoRepository.saveVideo(video)
        }
    }
}

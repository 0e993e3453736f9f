/*
 * Video lists for the feeds, the public previews, reports of videos, and the signed-in user's likes.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.ReportItemResponse
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoPreview
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.videofeed.model.FeedType

interface IVideoRepository {

    suspend fun loadVideos(
        feedType: FeedType,
        pageSize: Int,
        offset: Int,
        videoIds: List<String>?,
        contextId: String?,
        lastVideo: VideoEntity?,
        hashtagId: String?
    ): ApiResult<List<VideoEntity>>

    suspend fun loadUnauthVideos(): ApiResult<List<VideoPreview>>

    suspend fun reportVideo(videoId: String): ApiResult<ReportItemResponse>

    /** Likes the video (or takes the like back); the result is the video with its likes as now. */
    suspend fun likeVideo(videoId: String, like: Boolean): ApiResult<VideoEntity>
}

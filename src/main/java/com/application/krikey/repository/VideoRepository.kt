/*
 * Fetches video feeds, tag and hashtag lists, public previews, video reports and likes from the remote
 * API and wraps each outcome in an ApiResult so callers never see a thrown exception. loadVideos
 * is the single entry point for feeds and dispatches on FeedType to one private loader per feed.
 * Paginated loaders pass offset, pageSize and the encoded last video to the server. Only the user
 * feed touches the local VideoDao: it writes fetched videos there and reads them back when the
 * network fails.
 */
package com.application.krikey.repository

import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.ReportItem
import com.application.krikey.api.models.ReportItemResponse
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoPreview
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.network.NetworkException
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.dao.VideoDao
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.util.DefaultValues
import com.application.krikey.util.VideoEntityEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRepository(
    private val apiClient: KrikeyAPIClient,
    private val krikeyDatabase: KrikeyDatabase
) : IVideoRepository {

    /**
     * The offline copy of the user feed, kept in krikeyDatabase.
     */
    private val videoDao: VideoDao = krikeyDatabase.videoDao()

    override suspend fun loadVideos(
        feedType: FeedType,
        pageSize: Int,
        offset: Int,
        videoIds: List<String>?,
        contextId: String?,
        lastVideo: VideoEntity?,
        hashtagId: String?
    ): ApiResult<List<VideoEntity>> {
        // The when is exhaustive over FeedType, so adding a feed type fails compilation until a
        // loader is mapped here. TAG and HASHTAG ignore paging and lastVideo and use only
        // hashtagId.
        return when (feedType) {
            FeedType.FRIENDS -> loadFriendsVideos(pageSize, offset, lastVideo)
            FeedType.RECENT -> loadRecentVideos(pageSize, offset,lastVideo)
            FeedType.TAG -> loadTagVideos(hashtagId)
            FeedType.POPULAR_NOW -> loadPopularNowVideos(pageSize, offset,lastVideo)
            FeedType.USER -> loadUserVideos(pageSize, offset, videoIds, contextId,lastVideo)
            FeedType.HASHTAG -> loadHashtagVideos(hashtagId)
            FeedType.NOTIFICATION -> loadNotificationVideos(pageSize, offset, videoIds, contextId,lastVideo)
            FeedType.GAME -> loadGameVideos(pageSize,offset,contextId,lastVideo)
        }
    }

    private suspend fun loadUserVideos(pageSize:Int,offset:Int,ids: List<String>?, objectId: String?,
                               lastVideo: VideoEntity?):ApiResult<List<VideoEntity>>{
        try {
            // When explicit ids are given, paging is ignored and the limit becomes ids.size, so
            // three ids request exactly three videos in one call, whatever pageSize or offset are.
            val videos = if (!ids.isNullOrEmpty()) {
                apiClient.apiService.getVideosByIds(
                    "-created_at",
                    null,
                    ids.size,
                    ids,
                    null,
                    user = "user,likes",
                    profileTypes = "audubon,ellen,avatar,game"
                )
            } else {
                // A null objectId is sent as an empty string, and the encoded lastVideo goes in as
                // the unindexed value alongside offset.
                apiClient.apiService.getVideosByUser(
                    sort = "-created_at",
                    offset = offset,
                    limit = pageSize,
                    objectId = objectId ?: "",
                    unindexed = VideoEntityEncoder.encode(lastVideo),
                    user = "user,likes",
                    profileTypes = "audubon,ellen,avatar,game"
                )
            }
            // Storing each successful page keeps the fallback below supplied with the latest user
            // videos.
            videoDao.insertVideos(videos)
            return ApiResult.success(videos)
        } catch (e: NetworkException) {
            // Try to fetch cached videos
            val userId =objectId?:DefaultValues.defaultUserId()
            val cachedVideos = videoDao.getUserVideos(userId)

            return ApiResult.success(cachedVideos)
        } catch (e: Exception) {
            return  ApiResult.error(e)
        }
    }


    private suspend fun loadRecentVideos(pageSize: Int, offset: Int,
                                 lastVideo: VideoEntity?): ApiResult<List<VideoEntity>>{
        return try {
            val response = apiClient.apiService.getRecentVideos(
                offset, pageSize,VideoEntityEncoder.encode(lastVideo),"user,likes",
                profileTypes = "audubon,ellen,avatar,game")
            // The recent feed returns wrapper objects, and only their video field reaches the
            // caller.
            ApiResult.success(response.map{it.video})
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Same shape as loadRecentVideos except no user expansion argument is sent.
     */
    private suspend fun loadPopularNowVideos(pageSize: Int, offset: Int,
                                     lastVideo: VideoEntity?): ApiResult<List<VideoEntity>>{
        return try {
            val response = apiClient.apiService.getPopularNowVideos(
                offset, pageSize, VideoEntityEncoder.encode(lastVideo),
                profileTypes = "audubon,ellen,avatar,game"
            )
            ApiResult.success(response.map{it.video})
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    private suspend fun loadTagVideos(tagId:String?): ApiResult<List<VideoEntity>>{

        // A null tag id fails before any network call. An empty string is not rejected despite the
        // message.
        return if (tagId != null) {
            // Only this loader switches to the IO dispatcher. The others run on the caller's
            // context and rely on the API client for threading.
            withContext(Dispatchers.IO) {
                try {
                    val videos = apiClient.apiService.getTagVideos(tagId)

                    val videoList = mutableListOf<VideoEntity>()
                    // Entries with a null video are replaced by a default VideoEntity rather than
                    // dropped, so the list size always equals the response size.
                    videos.forEach { tagVideo ->
                        val video = tagVideo.video ?: VideoEntity()
                        videoList.add(video)
                    }
                    KrikeyLog.d(tag, "Videos count ? ${videoList.count()}")
                    ApiResult.success(videoList)
                } catch (e: Exception) {
                    ApiResult.error(e)
                }
            }
        } else{
            ApiResult.error(Exception("tag id is null or empty"))
        }

    }

    /**
     * Not routed through loadVideos. It serves VideoPreview items rather than VideoEntity,
     * apparently for callers without a session.
     */
    override suspend fun loadUnauthVideos(): ApiResult<List<VideoPreview>> {

        return try {
            val videos = apiClient.apiService.getUnauthVideos()
            val videoList = mutableListOf<VideoPreview>()
            videos.forEach { publicVideo ->
                videoList.add(publicVideo.video)
            }
            return ApiResult.success(videoList)
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Uses the same request choice as loadUserVideos, by ids or by user, but nothing is cached,
     * and a network failure becomes an error instead of cached data.
     */
    private suspend fun loadNotificationVideos(pageSize: Int, offset: Int, ids: List<String>?,
                                       objectId: String?,
                                       lastVideo: VideoEntity?):ApiResult<List<VideoEntity>>{
        return try {

            val videos = if (!ids.isNullOrEmpty()) {
                apiClient.apiService.getVideosByIds(
                    "-created_at",
                    null,
                    ids.size,
                    ids,
                    null,
                    user = "user,likes",
                    profileTypes = "audubon,ellen,avatar,game"
                )
            } else {
                apiClient.apiService.getVideosByUser(
                    sort = "-created_at",
                    offset = offset,
                    limit = pageSize,
                    objectId = objectId ?: "",
                    unindexed = VideoEntityEncoder.encode(lastVideo),
                    user = "user,likes",
                    profileTypes = "audubon,ellen,avatar,game"
                )
            }
            ApiResult.success(videos)
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Sends objectId, empty when null, and the encoded lastVideo as the cursor, with the same sort
     * and expansion values as the user feed.
     */
    private suspend fun loadGameVideos(
        pageSize: Int,
        offset: Int,
        objectId: String?,
        lastVideo: VideoEntity?
    ): ApiResult<List<VideoEntity>> {
        return try {
            val videos = apiClient.apiService.getGameVideos(
                sort = "-created_at",
                offset = offset,
                limit = pageSize,
                objectId = objectId ?: "",
                unindexed = VideoEntityEncoder.encode(lastVideo),
                user = "user,likes",
                profileTypes = "audubon,ellen,avatar,game"
            )
            ApiResult.success(videos)
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }


    /**
     * Each call sends a new ReportItem typed as a video, so repeated calls for the same id send
     * repeated reports.
     */
    override suspend fun reportVideo(videoId:String): ApiResult<ReportItemResponse> {

        return try {
            val reportItem = ReportItem(objectId= videoId,itemType = "video")
            val response = apiClient.apiService.reportVideo(reportItem)
            ApiResult.success(response)
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    override suspend fun likeVideo(videoId: String, like: Boolean): ApiResult<VideoEntity> {
        return try {
            val video = if (like) apiClient.apiService.likeVideo(videoId) else apiClient.apiService.unlikeVideo(videoId)
            ApiResult.success(video)
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }


    /**
     * An empty server response yields a successful empty list, not an error, and failures are
     * logged before being returned.
     */
    private suspend fun loadFriendsVideos(pageSize: Int, offset: Int,
                                  lastVideo: VideoEntity?): ApiResult<List<VideoEntity>>{
        return try {
            val response = apiClient.apiService.getFriendsVideos(
                offset, pageSize, VideoEntityEncoder.encode(lastVideo),
                profileTypes = "audubon,ellen,avatar,game"
            )
            if (response.isNotEmpty()) {
                val videos = response.map{
                    it.video
                }
                ApiResult.success(videos)
            } else{
                ApiResult.success(emptyList())
            }
        } catch (e: Exception) {
            KrikeyLog.d(tag,"exception? $e")
            ApiResult.error(e)
        }
    }

    /**
     * Like loadTagVideos but without the IO switch or null-video substitution, since each item's
     * video is mapped directly.
     */
    private suspend fun loadHashtagVideos(hashtagId: String?):ApiResult<List<VideoEntity>>{

        return if (hashtagId != null) {
            try {
                val response = apiClient.apiService.getHashtagVideos(hashtagId)
                ApiResult.success(response.map{ it.video})
            } catch (e: Exception) {
                ApiResult.error(e)
            }
        } else{
            ApiResult.error(Exception("Hashtag id is null or empty"))
        }
    }

    companion object{
        /**
         * The class's simple name, used as the log tag by the loaders that log.
         */
        private val tag: String = VideoRepository::class.java.simpleName
    }
}

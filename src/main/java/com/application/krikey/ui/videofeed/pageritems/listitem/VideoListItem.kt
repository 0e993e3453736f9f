/*
 * One video of a feed list with what its page needs (filled by VideoListItemMembersInjector): the
 * signed-in session, follows, the video cache that makes the video's player, the likes text
 * formatter and navigation. pagerItem() makes the page that video_feed_item binds.
 */
package com.application.krikey.ui.videofeed.pageritems.listitem

import com.application.krikey.KrikeyNavController
import com.application.krikey.analytics.PreferenceStore
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IVideoCacheRepository
import com.application.krikey.repository.IVideoRepository
import com.application.krikey.repository.IVideoUploadStateRepository
import com.application.krikey.ui.videofeed.LikesTextFormatter
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem
import kotlinx.coroutines.CoroutineScope

class VideoListItem(val video: VideoEntity) {

    lateinit var renderer: PreferenceStore
    lateinit var followsRepository: IFollowsRepository
    lateinit var sessionRepository: ISessionRepository
    lateinit var cache: IVideoCacheRepository
    lateinit var likesTextFormatter: LikesTextFormatter
    lateinit var navController: KrikeyNavController
    lateinit var session: PreferenceStore
    lateinit var videoUploadStateRepository: IVideoUploadStateRepository
    lateinit var analyticsWrapper: AnalyticsWrapper2
    lateinit var apiClient: KrikeyAPIClient
    lateinit var persistence: GlobalPreferences

    /** The page of this video, with a player for it; likes go to the backend through videoRepository. */
    fun pagerItem(videoRepository: IVideoRepository, scope: CoroutineScope): VideoPagerItem =
        VideoPagerItem(video, video.downloadUrl?.let { cache.createPlayer(it) }, sessionRepository, videoRepository, followsRepository, likesTextFormatter, navController, scope)
}

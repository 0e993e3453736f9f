/*
 * One list of a feed pager: the videos of one feed (by FeedType, with its context id, video ids or
 * tag), loaded from the video repository a page at a time, each made a VideoListItem (filled by
 * itemInjector) and shown as its VideoPagerItem. Feeds the backend pages (all but tags and
 * hashtags, and lists of given ids) load their next page when the selected video nears the end.
 * The selected video is the one that plays; pause and resume stop and restart it. A video taken
 * off the list, or a cleared list, releases its player.
 */
package com.application.krikey.ui.videofeed.pageritems

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.ICacheRepository
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.IStickerPackSettings
import com.application.krikey.repository.IVideoRepository
import com.application.krikey.repository.IVideoUploadStateRepository
import com.application.krikey.repository.LocalRepository
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.ui.videofeed.pageritems.listitem.VideoListItem
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem
import dagger.MembersInjector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoListViewModel(application: Application) : AndroidViewModelBase(application) {

    lateinit var connectivityRepository: IConnectivityRepository
    lateinit var profileRepository: IProfileRepository
    lateinit var videoRepository: IVideoRepository
    lateinit var itemInjector: MembersInjector<VideoListItem>
    lateinit var videoUploadStateRepository: IVideoUploadStateRepository
    lateinit var cacheRepository: ICacheRepository
    lateinit var soundSettings: IStickerPackSettings
    lateinit var localRepository: LocalRepository
    lateinit var persistence: GlobalPreferences

    val items: ObservableList<VideoPagerItem> = ObservableArrayList()

    val isLoading = MutableLiveData(false)

    /** True once a load answered and the list holds no video. */
    val isEmpty = MutableLiveData(false)

    private var feedType = FeedType.RECENT
    private var contextId: String? = null
    private var videoIds: List<String>? = null
    private var tagId: String? = null
    private var lastPageFull = false
    private var selected = -1
    private var loadJob: Job? = null

    fun setFeed(feedType: FeedType, contextId: String?, videoIds: List<String>?, tagId: String?) {
        this.feedType = feedType
        this.contextId = contextId
        this.videoIds = videoIds
        this.tagId = tagId
    }

    /** Loads the first page, or the next one after the videos listed. */
    fun load() {
        if (isLoading.value == true) return
        isLoading.value = true
        val offset = items.size
        loadJob = viewModelScope.launch {
            val result = videoRepository.loadVideos(
                feedType, PAGE_SIZE, offset, videoIds, contextId, items.lastOrNull()?.video, tagId
            )
            if (result is ApiResult.Success) {
                val videos = result.data.filter { it.videoId.isNotEmpty() }
                videos.forEach { items.add(listItem(it).pagerItem(videoRepository, viewModelScope)) }
                lastPageFull = isPaged() && result.data.size >= PAGE_SIZE
                if (selected in items.indices) items[selected].shouldPlay().value = true
            } else {
                showNetworkTimeoutError.value = true
            }
            isEmpty.value = items.isEmpty()
            isLoading.value = false
        }
    }

    /** The video at position is on screen: it plays, and near the end the next page loads. */
    fun select(position: Int) {
        selected = position
        items.forEachIndexed { index, item -> item.shouldPlay().value = index == position }
        if (lastPageFull && position >= items.size - PRELOAD_DISTANCE) load()
    }

    fun pause() {
        if (selected in items.indices) items[selected].shouldPlay().value = false
    }

    fun resume() {
        if (selected in items.indices) items[selected].shouldPlay().value = true
    }

    /** Takes a video (deleted at the backend) off the list. */
    fun removeVideo(videoId: String) {
        val index = items.indexOfFirst { it.video.videoId == videoId }
        if (index < 0) return
        items.removeAt(index).release()
        if (index < selected) selected--
        isEmpty.value = items.isEmpty()
        if (items.isNotEmpty()) select(selected.coerceIn(0, items.size - 1))
    }

    fun clear() {
        loadJob?.cancel()
        isLoading.value = false
        items.forEach { it.release() }
        items.clear()
        selected = -1
    }

    private fun listItem(video: VideoEntity): VideoListItem = VideoListItem(video).also { itemInjector.injectMembers(it) }

    /** Tags, hashtags and lists of given ids come whole; the other feeds come a page at a time. */
    private fun isPaged(): Boolean = when (feedType) {
        FeedType.TAG, FeedType.HASHTAG -> false
        FeedType.USER, FeedType.NOTIFICATION -> videoIds.isNullOrEmpty()
        else -> true
    }

    companion object {
        const val PAGE_SIZE = 10
        private const val PRELOAD_DISTANCE = 3
    }
}

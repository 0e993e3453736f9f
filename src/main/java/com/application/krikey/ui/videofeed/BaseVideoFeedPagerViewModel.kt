/*
 * The video feed pager's view model: its pages (one VideoListViewModel, filled by listInjector,
 * for the feed the navigation arguments name), the page on screen, and the feed items' actions.
 * A creator opens their profile; the like count lists who liked the video; an own video's options
 * delete it (a confirmation, then the delete request), and the deleted video leaves the page. What a tap on a video makes is the
 * subclass's onCreateVideo. Share hands the video's link to the screen's share sheet; the sound and
 * the toggle flip the flags every page binds (the audio repository's and the local repository's).
 * When the feed goes (the view model is cleared), its pages release their players.
 */
package com.application.krikey.ui.videofeed

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections as Destinations
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.likes.LikesDialog
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.videofeed.adprompt.PagerState
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.ui.videofeed.pageritems.VideoListViewModel
import com.application.krikey.ui.videofeed.pageritems.ads.AdPromptItem
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem
import dagger.MembersInjector
import javax.inject.Inject

abstract class BaseVideoFeedPagerViewModel(application: Application) : AndroidViewModelBase(application), VideoFeedActions {

    @Inject
    lateinit var krikeyAPIClient: KrikeyAPIClient

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var navController: KrikeyNavController

    @Inject
    lateinit var listInjector: MembersInjector<VideoListViewModel>

    val pages = ArrayList<Any>()

    val currentPosition = MutableLiveData<Int>()

    val title = MutableLiveData<String?>()

    val showHeader = MutableLiveData(false)

    /** The link a share asked for, until the screen has shared it. */
    val shareLink = MutableLiveData<String?>()

    /** The video to show first once the feed has loaded. */
    var startIndex = 0
        private set

    abstract fun onCreateVideo(video: VideoEntity)

    /** The feed the arguments name (the video feed destination's arguments); once per view model. */
    fun openFeed(args: Bundle?) {
        if (pages.isNotEmpty()) return
        val arguments = args ?: Bundle()
        val feedType = FeedType.values().getOrElse(arguments.getInt("feed_type", 0)) { FeedType.RECENT }
        title.value = arguments.getString("title") ?: arguments.getString("feed_context_title")
        showHeader.value = arguments.getBoolean("show_header", false)
        startIndex = maxOf(arguments.getInt("position", 0), arguments.getInt("initial_pos", 0))
        val page = VideoListViewModel(getApplication()).also { listInjector.injectMembers(it) }
        page.setFeed(
            feedType,
            arguments.getString("feed_context_id") ?: arguments.getString("category_id"),
            arguments.getStringArray("video_ids")?.toList(),
            arguments.getString("tag_id") ?: arguments.getString("hashtag_id")
        )
        pages.add(page)
        currentPosition.value = 0
        page.load()
    }

    fun currentPage(): VideoListViewModel? = currentPosition.value?.let { pages.getOrNull(it) as? VideoListViewModel }

    // region VideoFeedActions

    /** The liked video's page binds anew, so its likes line reads the video the like answered. */
    override fun onLikeClicked(entity: VideoEntity) {
        val items = currentPage()?.items ?: return
        val index = items.indexOfFirst { it.video.videoId == entity.videoId }
        if (index >= 0) items[index] = items[index]
    }

    override fun onCommentClicked(entity: VideoEntity) {
    }

    /** The video's link, for the screen to hand to the system share sheet. */
    override fun shareVideo(entity: VideoEntity) {
        shareLink.value = entity.downloadUrl
    }

    override fun onFollowClicked(user: BasicUser) {
    }

    /** The ad prompt for the item's arguments. */
    override fun onAdPromptRequested(item: AdPromptItem) {
        val request = DialogRequest.NavigationRequestBuilder<PagerState>().apply { setArgs(item.arguments) }.build(PagerState::class.java)
        appDialogManager.showDialog(request)
    }

    override fun openUserProfile(user: BasicUser?) {
        val userId = user?.id ?: return
        navController.navigate(Destinations.actionGlobalProfile().setUserId(userId))
    }

    override fun onVideoClicked(entity: VideoEntity) {
        onCreateVideo(entity)
    }

    override fun onSectionChanged(section: String) {
    }

    override fun setLoading(loading: Boolean) {
    }

    override fun setRefreshing(refreshing: Boolean) {
    }

    override fun clearFeed() {
        pages.forEach { (it as VideoListViewModel).clear() }
    }

    /** Who liked the video. */
    override fun showLikes(entity: VideoEntity) {
        val likes = entity.likes
        if (likes.isNullOrEmpty()) return
        val request = DialogRequest.NavigationRequestBuilder<LikesDialog>().apply { setArgs(likes) }.build(LikesDialog::class.java)
        appDialogManager.showDialog(request)
    }

    /** The options of one's own video: deleting it, once confirmed. Others' videos have none here. */
    override fun showOptions(entity: VideoEntity) {
        val userId = sessionRepository.userId.value
        if (userId == null || entity.userId != userId) return
        val request = DialogRequest.NavigationRequestBuilder<DeleteConfirmDialog>().apply {
            setListener(object : DialogRequest.IDialogListener {
                override fun onOk(obj: Any?) = requestDelete(entity)
                override fun onCancel() {}
                override fun onClose() {}
            })
        }.build(DeleteConfirmDialog::class.java)
        appDialogManager.showDialog(request)
    }

    /** Turns the active flag over, for every page and the next start. */
    override fun onToggleClicked(item: VideoPagerItem?) {
        val state = currentPage()?.localRepository ?: return
        state.setActive(state.isActive().value != true)
    }

    /** Turns the sound on or off; a page's player follows (muted while muted). */
    override fun toggleMute() {
        val page = currentPage() ?: return
        val enabled = !page.soundSettings.isEnabled()
        page.soundSettings.setEnabled(enabled)
        page.items.forEach { it.player.value?.setVolume(if (enabled) 1f else 0f) }
    }

    // endregion

    override fun onCleared() {
        clearFeed()
        super.onCleared()
    }

    private fun requestDelete(entity: VideoEntity) {
        val request = DialogRequest.NavigationRequestBuilder<DeleteVideoRequest>().apply {
            setListener(object : DialogRequest.IDialogListener {
                override fun onOk(obj: Any?) {
                    if (obj == true) pages.forEach { (it as VideoListViewModel).removeVideo(entity.videoId) }
                }
                override fun onCancel() {}
                override fun onClose() {}
            })
            setArgs(arrayOf(entity.videoId, entity.gameId ?: ""))
        }.build(DeleteVideoRequest::class.java)
        appDialogManager.showDialog(request)
    }
}

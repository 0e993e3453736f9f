/*
 * One page of a video feed (video_feed_item binds it): the video, the player showing it, and the
 * signed-in user's like of the video and follow of its creator. Likes and follows go to the backend
 * through the video and follows repositories; the item keeps what the backend answered and reports
 * the change to the feed's VideoFeedActions. Taps on the kollab, a creator or the game navigate.
 * The page that holds the item drives playback through shouldPlay; isLoading turns false once the
 * player reports the video ready. The item releases its player when its page or the feed goes.
 */
package com.application.krikey.ui.videofeed.pageritems.video

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections as Destinations
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IVideoRepository
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.profile.ProfileDirections
import com.application.krikey.ui.videofeed.LikesTextFormatter
import com.application.krikey.ui.videofeed.VideoFeedActions
import com.application.krikey.ui.videofeed.model.FeedType
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoPagerItem(
    video: VideoEntity,
    player: SimpleExoPlayer?,
    private val sessionRepository: ISessionRepository,
    private val videoRepository: IVideoRepository,
    private val followsRepository: IFollowsRepository,
    private val likesTextFormatter: LikesTextFormatter,
    private val navController: KrikeyNavController,
    private val scope: CoroutineScope
) {

    /** The video as the backend last answered it (a like answers the video anew). */
    var video: VideoEntity = video
        private set

    val player: LiveData<SimpleExoPlayer?> = MutableLiveData(player)

    private val playWhenReady = MutableLiveData(false)

    /** Set by the page: true while this page is the one on screen. */
    fun shouldPlay(): MutableLiveData<Boolean> = playWhenReady

    /** True until the player has the video ready (the thumbnail shows meanwhile). */
    val isLoading = MutableLiveData(true)

    init {
        player?.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) isLoading.value = false
            }
        })
    }

    private val currentUserId: String?
        get() = sessionRepository.userId.value

    val isOwnVideo: Boolean = video.userId != null && video.userId == currentUserId

    private val liked = MutableLiveData(likedBy(video, currentUserId))
    val isLiked: LiveData<Boolean> = liked

    private val likes = MutableLiveData(likesTextFormatter.likesCount(video))
    val likeCount: LiveData<String> = likes

    private val followed = MutableLiveData(video.user?.let { followsRepository.isFollowing(it.id) } ?: false)
    val isFollowed: LiveData<Boolean> = followed

    private val followAnimating = MutableLiveData(false)
    val isFollowAnimating: LiveData<Boolean> = followAnimating

    /** Nobody follows themselves, and a video without its creator has nobody to follow. */
    val isFollowButtonHidden: LiveData<Boolean> = MutableLiveData(isOwnVideo || video.user == null)

    val caption = SpannableString(video.hashtag?.text ?: "")

    /** A caption longer than the collapsed line can be expanded. */
    val isExpandable: LiveData<Boolean> = MutableLiveData(caption.length > COLLAPSED_CAPTION_LENGTH)

    private val expanded = MutableLiveData(false)
    val isExpanded: LiveData<Boolean> = expanded

    /** The line on where the video was made (in AR or in a game). */
    val isInfoVisible: LiveData<Boolean> = MutableLiveData(video.isAr || video.gameId != null)

    /** The game a video was made in can be played from it. */
    val isInfoActionVisible: LiveData<Boolean> = MutableLiveData(!video.isAr && video.gameId != null)

    val kollabText: String? = video.kollabInfo?.leftUserId

    /** Read as the page binds (the feed binds the page anew after a like). */
    val isVideoInfoVisible: Boolean get() = !video.likes.isNullOrEmpty()

    /** The "liked by" line. */
    fun getVideoInfoText(video: VideoEntity?): String = likesTextFormatter.likesText(video)

    /** Lets the player go: the page or the feed is gone. */
    fun release() {
        player.value?.release()
    }

    fun expand() {
        expanded.value = true
    }

    /**
     * Likes the video, or takes the like back when it is liked. The heart and the count follow
     * the backend's answer; a failed call leaves them as they were.
     */
    fun onLikeClicked(actions: VideoFeedActions?) {
        val like = liked.value != true
        scope.launch {
            when (val result = videoRepository.likeVideo(video.videoId, like)) {
                is ApiResult.Success -> {
                    video = result.data
                    liked.value = likedBy(result.data, currentUserId)
                    likes.value = likesTextFormatter.likesCount(result.data)
                    actions?.onLikeClicked(result.data)
                }
                else -> KrikeyLog.e(TAG, "Changing the like of ${video.videoId} failed: $result")
            }
        }
    }

    /** Follows the creator, or unfollows them when followed; the animation runs meanwhile. */
    fun onFollowClicked(actions: VideoFeedActions?) {
        val user = video.user ?: return
        if (followAnimating.value == true) return
        val follow = followed.value != true
        followAnimating.value = true
        scope.launch {
            val done = if (follow) followsRepository.follow(user.id) else followsRepository.unfollow(user.id)
            if (done) {
                followed.value = follow
                actions?.onFollowClicked(user)
            }
            followAnimating.value = false
        }
    }

    /** The overlay's camera: make a video of one's own with this one. */
    fun onOverlayClicked(actions: VideoFeedActions?) {
        actions?.onVideoClicked(video)
    }

    /** Plays the game the video was made in. */
    fun onInfoActionClicked(actions: VideoFeedActions?) {
        val gameId = video.gameId ?: return
        navController.navigate(Destinations.toGame(gameId))
    }

    /** Shows the video this kollab was made with. */
    fun openKollab() {
        val leftVideoId = video.kollabInfo?.leftVideoId ?: return
        navController.navigate(ProfileDirections.toNestedVideoFeed()
                .setFeedType(FeedType.USER.ordinal)
                .setFeedContextId(video.kollabInfo?.leftUserId)
                .setPushed(true)
                .setVideoIds(arrayOf(leftVideoId))
                .setInitialPos(0)
                .setAutoscroll(false))
    }

    fun openUserProfile(userId: String?) {
        if (userId == null) return
        navController.navigate(Destinations.actionGlobalProfile().setUserId(userId))
    }

    companion object {
        private const val TAG = "VideoPagerItem"
        private const val COLLAPSED_CAPTION_LENGTH = 40

        private fun likedBy(video: VideoEntity, userId: String?): Boolean =
            userId != null && video.likes?.any { it.userId == userId } == true
    }
}

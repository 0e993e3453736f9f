/*
 * Backs a profile's video grid. setUserId stores the user id, decides whether the profile is the
 * viewer's own, and builds a paged list whose data source factory passes the current id, ownership
 * flag, loading and error LiveData, and session into each new ProfileVideosDataSource.
 * showContent is re-derived from that list every time isLoading emits. Each grid item is bound to
 * a click listener that either defers to the subclass's avatar creation or logs analytics, may
 * show a review prompt and navigates into a nested video feed. setUserId must run first, because
 * refresh, showContent and clicks all read the lateinit videosResultPagedList.
 */
package com.application.krikey.ui.profile.videos

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.media.loader.AnalyticsWrapper2 as IAnalyticsWrapper
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.profile.ProfileVideo
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.screens.details.BadgeDetails
import com.application.krikey.ui.profile.ProfileDirections
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.util.ICreateAvatarLauncher
import kotlinx.coroutines.Job
import me.tatarka.bindingcollectionadapter2.OnItemBind
import javax.inject.Inject

abstract class BaseProfileVideosViewModel(application: Application) :
    AndroidViewModelBase(application) {

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var krikeyNavController: IKrikeyNavController

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var createAvatarLauncher: ICreateAvatarLauncher

    @Inject
    lateinit var krikeyApiClient: KrikeyAPIClient

    @Inject
    lateinit var analyticsWrapper: IAnalyticsWrapper

    @Inject
    lateinit var globalPreferences: GlobalPreferences

    /**
     * Stays null until setUserId runs. The factory reads it on every create(), so invalidated
     * sources use the current value.
     */
    private var userId: String? = null
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Event<Boolean>>()
    @get:JvmName("getIsOwnProfile")
    val isOwnProfile = MutableLiveData<Boolean>()
    val scrollToPosition = MutableLiveData<Event<Int>>()

    private class VideoDiffCallback : DiffUtil.ItemCallback<ProfileVideo>() {

        override fun areItemsTheSame(oldItem: ProfileVideo, newItem: ProfileVideo): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProfileVideo, newItem: ProfileVideo): Boolean {
            // Only ids are compared, so an item with the same id counts as unchanged even if its
            // other fields differ.
            return oldItem.id == newItem.id
        }
    }

    private var fetchVideosJob: Job? = null
    private val videosDataSourceFactory =
        object : DataSource.Factory<Int, ProfileVideo>() {
            // Runs again after every invalidate. It captures fetchVideosJob, userId and
            // isOwnProfile.value as they are at that moment.
            override fun create(): DataSource<Int, ProfileVideo> {
                return ProfileVideosDataSource(
                    fetchVideosJob,
                    viewModelScope,
                    krikeyApiClient,
                    userId,
                    isOwnProfile.value,
                    isLoading,
                    isError,
                    sessionRepository
                )
            }
        }

    lateinit var videosResultPagedList: LiveData<PagedList<ProfileVideo>>

    abstract fun onCreateAvatarVideo()

    /**
     * A logged-out session always yields true. Otherwise the list is empty only once loading has
     * stopped. For example, on an own profile with one item and isLoading false, the result is
     * true.
     */
    val showContent = Transformations.map(isLoading) {

        val videoList = videosResultPagedList.value

        if (videoList != null) {
            val isEmpty = isVideoListEmpty(videoList)
            return@map isEmpty && it == false || !sessionRepository.isLoggedIn()
        }

        return@map !sessionRepository.isLoggedIn()
    }

    private fun <T> isVideoListEmpty(list: List<T>?): Boolean {
        // On an own profile, exactly one item counts as empty. On other profiles only zero items
        // does. A null list gives false.
        return if (isOwnProfile.value == true) list?.size == 1 else list?.size == 0
    }

    private val videoClickListener = object : ProfileVideoClickListener {
        override fun onVideoClicked(video: ProfileVideo) {

            // An empty thumbnail sends the tap to the subclass's onCreateAvatarVideo instead of
            // opening the feed.
            if (video.thumbnailUrl.isEmpty()) {
                onCreateAvatarVideo()
            } else {
                handleProfileAnalytic(AnalyticsAttributes.ProfileValues.VIDEO, video.id)
                maybeShowReviewPrompt()
                videosResultPagedList.value?.let {
                    val videoIds =
                        it.filter { it.id.isNotEmpty() }.map { it.id }.toTypedArray()
                    val initialPos = videoIds.indexOf(video.id)
                    val nav = ProfileDirections.toNestedVideoFeed().apply {
                        feedType = FeedType.USER.ordinal
                        isPushed = true
                        feedContextId = userId
                        this.videoIds = videoIds
                        // If the tapped id is missing from the array, indexOf returns -1, which is
                        // clamped to 0.
                        this.initialPos = initialPos.coerceAtLeast(0)
                        isAutoscroll = false
                    }
                    krikeyNavController.navigate(nav)
                }
            }
        }
    }

    val videosOnItemBind =
        OnItemBind<ProfileVideo> { itemBinding, _, _ ->
            itemBinding.set(BR.model, R.layout.profile_video_item)
            itemBinding.bindExtra(BR.listener, videoClickListener)
        }

    /**
     * The prompt shows only when displayed_user_review is set and dont_prompt_user_review is not.
     * Setting the second flag afterwards limits the prompt to one showing.
     */
    private fun maybeShowReviewPrompt() {

        val dontPromptUserReview =
            globalPreferences.getBoolean("dont_prompt_user_review")
        if (dontPromptUserReview) return

        val displayedUserReview =
            globalPreferences.getBoolean("displayed_user_review")
        if (displayedUserReview) {
            val screenDetailsBuilder =
                DialogRequest.NavigationRequestBuilder<BadgeDetails>().apply { withModal("PROFILE") }
                    .build(BadgeDetails::class.java)
            appDialogManager.showDialog(screenDetailsBuilder)
            globalPreferences.putBoolean("dont_prompt_user_review", true)
        }
    }

    fun refresh() {
        // Invalidating makes the paged list ask the factory for a new data source. Nothing happens
        // before the first list value exists.
        videosResultPagedList.value?.dataSource?.invalidate()
    }

    fun scrollToTop() {
        scrollToPosition.value = Event(0)
    }

    fun setUserId(userId: String) {
        this.userId = userId
        // This is true when the id matches the current user, or whenever nobody is logged in.
        isOwnProfile.value = sessionRepository.currentUserId.value == userId || !sessionRepository.isLoggedIn()

        // Pages load 10 items at a time. userId and isOwnProfile are set first because the factory
        // reads them when the first source is created.
        videosResultPagedList = LivePagedListBuilder(videosDataSourceFactory, 10).build()
    }

    val videosResultDiffItemCallback: DiffUtil.ItemCallback<ProfileVideo> = VideoDiffCallback()

    protected fun handleProfileAnalytic(
        button: AnalyticsAttributes.ProfileValues,
        videoId: String? = null
    ) {
        // Logs a profile button tap, with the video id when one is given.
        analyticsWrapper.trackEvent(
            getApplication(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            AnalyticsEventFactory.badgeEvent(
                button,
                AnalyticsAttributes.ScreenValues.PROFILE,
                null,
                null,
                null,
                videoId
            )
        )
    }

    companion object
}

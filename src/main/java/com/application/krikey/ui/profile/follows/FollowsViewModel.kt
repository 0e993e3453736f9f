/*
 * Backs a profile's follows screen: the followers and the following list of one user, each paged
 * from the backend through FollowsDataSource and filtered by the search text, the selected tab,
 * and the two counts the screen was opened with. setup must run after injection and before the
 * lists are bound. Rows call back here: a row opens that user's profile, its button follows or
 * unfollows the user.
 */
package com.application.krikey.ui.profile.follows

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.FollowUserViewModel
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.ui.profile.ProfileDirections
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class FollowsViewModel(application: Application) : AndroidViewModelBase(application), FollowsListener {

    @Inject
    lateinit var followsRepository: IFollowsRepository

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var krikeyAPIClient: KrikeyAPIClient

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    /** Filled by ProfileFollowsViewModel_MembersInjector; the lists don't read it yet. */
    @Inject
    lateinit var profileRepository: IProfileRepository

    private var userId = ""

    val isLoading = MutableLiveData(false)

    /** A list's page failed to load (the screen offers a reload). */
    val isError = MutableLiveData<Event<Boolean>>()

    val selectedTab = MutableLiveData(FollowsTab.FOLLOWERS)

    val searchText = MutableLiveData("")

    val followersCount = MutableLiveData(0)

    val followingCount = MutableLiveData(0)

    lateinit var followers: LiveData<PagedList<FollowUserViewModel>>
        private set

    lateinit var following: LiveData<PagedList<FollowUserViewModel>>
        private set

    val itemBinding = OnItemBind<FollowUserViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.following_users_list_item)
        itemBinding.bindExtra(BR.listener, this@FollowsViewModel)
    }

    val diffCallback = object : DiffUtil.ItemCallback<FollowUserViewModel>() {
        override fun areItemsTheSame(oldItem: FollowUserViewModel, newItem: FollowUserViewModel) =
            oldItem.user?.id == newItem.user?.id

        override fun areContentsTheSame(oldItem: FollowUserViewModel, newItem: FollowUserViewModel) =
            oldItem.user == newItem.user
    }

    fun setup(userId: String, followersCount: Int, followingCount: Int) {
        this.userId = userId
        this.followersCount.value = followersCount
        this.followingCount.value = followingCount
        followers = LivePagedListBuilder(dataSourceFactory(FollowsTab.FOLLOWERS), PAGE_SIZE).build()
        following = LivePagedListBuilder(dataSourceFactory(FollowsTab.FOLLOWING), PAGE_SIZE).build()
    }

    /** Each new source (after an invalidate) searches with the text typed at that moment. */
    private fun dataSourceFactory(tab: FollowsTab) = object : DataSource.Factory<Int, FollowUserViewModel>() {
        override fun create(): DataSource<Int, FollowUserViewModel> =
            FollowsDataSource(
                null, viewModelScope, krikeyAPIClient, userId, tab, isLoading, isError,
                searchText.value?.takeIf { it.isNotBlank() }, followsRepository, sessionRepository
            )
    }

    fun selectTab(position: Int) {
        val tab = FollowsTab.values().firstOrNull { it.position == position } ?: return
        if (selectedTab.value != tab) {
            selectedTab.value = tab
            logAnalytics(
                if (tab == FollowsTab.FOLLOWERS) AnalyticsAttributes.ProfileValues.FOLLOWERS_TAB
                else AnalyticsAttributes.ProfileValues.FOLLOWING_TAB
            )
        }
    }

    /** Reloads both lists for the current search text. */
    fun onSearchTextChanged() {
        followers.value?.dataSource?.invalidate()
        following.value?.dataSource?.invalidate()
    }

    override fun onUserClicked(model: FollowUserViewModel) {
        val user = model.user ?: return
        krikeyNavController.navController.navigate(ProfileDirections.toNestedProfile().setUserId(user.id))
    }

    /**
     * Follows the row's user, or unfollows them when already followed; the button shows loading
     * meanwhile and keeps its state when the request fails. The signed-in user's own row does
     * nothing.
     */
    override fun onFollowButtonClicked(model: FollowUserViewModel) {
        val user = model.user ?: return
        if (model.isSessionUser || model.isFollowLoading.value == true) {
            return
        }
        val follow = model.isFollowing.value != true
        model.isFollowLoading.value = true
        logAnalytics(AnalyticsAttributes.ProfileValues.FOLLOW)
        viewModelScope.launch {
            val done = if (follow) followsRepository.follow(user.id) else followsRepository.unfollow(user.id)
            if (done) {
                model.isFollowing.value = follow
            }
            model.isFollowLoading.value = false
        }
    }

    private fun logAnalytics(button: AnalyticsAttributes.ProfileValues) {
        AnalyticsTracker.trackEvent(
            getApplication(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            AnalyticsEventFactory.tappedButtonEvent(button.value)
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

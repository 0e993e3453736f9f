/*
 * Backs a profile screen, shared with its videos page: whose profile it is (from the navigation
 * arguments, or the signed-in user), the profile as the backend sends it with its follower,
 * following and video counts, the avatar picture, the pull-to-refresh and app-bar state the pages
 * follow, the network-timeout state with its retry, and the taps whose dialog the screen shows.
 * updateProfileData must run after injection; the screen then calls refreshProfile on start and
 * resume, and onResume/onPause while it is shown, which also retries a timed-out load once the
 * connection is back. The create-account offer opens the sign-up dialog, the signed-in user's own
 * avatar the avatar creator, and sharing hands the profile's handle to the screen.
 */
package com.application.krikey.ui.profile

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.application.krikey.KrikeyNavController
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IFragmentBundleManager
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.repository.ConnectionInfo
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IStickerPackRepository
import com.application.krikey.repository.avatarupload.IGameRepository
import com.application.krikey.repository.avatarupload.IGameStateRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.util.ICreateAvatarLauncher
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var connectivityRepository: IConnectivityRepository

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    // The rest of what ProfileFragment_MembersInjector fills.
    @Inject
    lateinit var fragmentBundleManager: IFragmentBundleManager

    @Inject
    lateinit var cacheAssetsManager: ICacheAssetsManager

    @Inject
    lateinit var followRepository: IFollowsRepository

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var gameStateRepository: IGameStateRepository

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var stickerPackRepository: IStickerPackRepository

    @Inject
    lateinit var createAvatarLauncher: ICreateAvatarLauncher

    @Inject
    lateinit var avatarUploadRepository: IGameRepository

    /** Empty while nobody is signed in and no user was asked for. */
    var userId = ""
        private set

    private val ownProfile = MutableLiveData(false)
    private val currentUser = MutableLiveData(false)

    private val _profileData = MutableLiveData<ProfileEntity?>()
    val profileData: LiveData<ProfileEntity?> get() = _profileData

    val followersCount: LiveData<String> = Transformations.map(profileData) { it?.followersCount?.toString() }
    val followingCount: LiveData<String> = Transformations.map(profileData) { it?.followingCount?.toString() }
    val videosCount: LiveData<String> = Transformations.map(profileData) { it?.videosCount?.toString() }

    val avatar = MutableLiveData<Drawable?>()
    val showLoading = MutableLiveData(false)
    val hideAvatar: LiveData<Boolean> = Transformations.map(profileData) { it?.profileUrl == null }

    /** The signed-in user's own profile without a bio yet offers to write one. */
    val showBioEdit: LiveData<Boolean> = Transformations.map(profileData) {
        it != null && currentUser.value == true && it.bio.isNullOrEmpty()
    }

    val showCreateAccount = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)
    val refreshEnabled = MutableLiveData(false)

    /** The pager's scroll state as the screen reports it (0 while idle). */
    val appBarOffset = MutableLiveData(0)

    /** The app bar's vertical offset, each time it moves (0 when fully shown). */
    val appBarOffsetSingle = MutableLiveData<Int>()

    /** The text to share, each time sharing the profile is asked for: the profile's handle. */
    val shareRequest = MutableLiveData<Event<String>>()

    /** The app bar's collapsible height, without the tabs. */
    var appBarHeight = 0
        private set

    private val connectionObserver = Observer<ConnectionInfo> {
        if (it.isConnected && showNetworkTimeoutError.value == true) {
            refreshProfile(true)
        }
    }

    /** The profile opened without a user id: the signed-in user's own. */
    fun isOwnProfile(): LiveData<Boolean> = ownProfile

    fun isCurrentUser(): LiveData<Boolean> = currentUser

    fun updateProfileData(args: ProfileFragmentArgs) {
        ownProfile.value = args.userId == null
        userId = args.userId ?: sessionRepository.currentUser.value ?: ""
        currentUser.value = userId.isNotEmpty() && userId == sessionRepository.currentUser.value
        showCreateAccount.value = !sessionRepository.isLoggedIn()
    }

    /**
     * Loads the profile (forceRefresh asks the backend even when it is kept). A failure with
     * nothing to show turns on the network-timeout state, which retrying or a returning connection
     * clears by loading again.
     */
    fun refreshProfile(forceRefresh: Boolean) {
        if (userId.isEmpty()) {
            isRefreshing.value = false
            return
        }
        showNetworkTimeoutError.value = false
        viewModelScope.launch {
            val result = profileRepository.getUserProfile(userId, forceRefresh)
            val profile = result.data
            if (profile != null) {
                val pictureChanged = profile.profileUrl != _profileData.value?.profileUrl
                _profileData.value = profile
                if (pictureChanged || avatar.value == null) {
                    loadAvatar(profile.profileUrl)
                }
            } else if (result.error != null) {
                showNetworkTimeoutError.value = true
            }
            isRefreshing.value = false
        }
    }

    /** Pull-to-refresh: the pages reload along with the profile while isRefreshing holds. */
    fun onRefresh() {
        isRefreshing.value = true
        refreshProfile(true)
    }

    override fun onRetryClick() {
        refreshProfile(true)
    }

    /**
     * A sign-in or sign-out, seen on resume or while the screen shows: show or hide the
     * create-account offer.
     */
    fun handleAppStateChange() {
        val loggedIn = sessionRepository.isLoggedIn()
        showCreateAccount.value = !loggedIn
        if (loggedIn && userId.isEmpty() && ownProfile.value == true) {
            userId = sessionRepository.currentUser.value ?: ""
            currentUser.value = userId.isNotEmpty()
            refreshProfile(true)
        }
    }

    fun onResume() {
        connectivityRepository.connectionInfo.observeForever(connectionObserver)
    }

    fun onPause() {
        connectivityRepository.connectionInfo.removeObserver(connectionObserver)
    }

    /** Pull-to-refresh works on the games tab only, and never while a refresh runs. */
    fun shouldEnableSwipeRefresh(enable: Boolean) {
        refreshEnabled.value = enable
    }

    fun setAppBarHeight(height: Int) {
        appBarHeight = height
    }

    fun setAppBarOffset(offset: Int) {
        appBarOffsetSingle.value = offset
    }

    /** Opens the sign-up dialog through the dialogs manager, entered from the profile. */
    fun onCreateAccountClick() {
        handleProfileAnalytic(AnalyticsAttributes.ProfileValues.CREATE_CTA)
        fragmentBundleManager.showDialog(
            AnalyticsAttributes.DialogBoxValues.LOGIN,
            null,
            AnalyticsAttributes.ScreenValues.PROFILE.value,
            true,
            false
        )
        appDialogManager.show(
            DialogRequest.NavigationRequestBuilder<Any>().forFragment(SignupFragment::class.java)
        )
    }

    /** The signed-in user's own avatar opens the avatar creator; another user's is only logged. */
    fun onAvatarClick() {
        handleProfileAnalytic(AnalyticsAttributes.ProfileValues.AVATAR)
        if (currentUser.value == true) createAvatarLauncher.openAvatarCreator()
    }

    /** The screen logs the share tap itself before asking; nothing is shared before the profile loads. */
    fun requestShareDialog() {
        shareRequest.value = Event(_profileData.value?.userHandle ?: return)
    }

    fun onFollowersClick() = openFollows("followers", AnalyticsAttributes.ProfileValues.FOLLOWERS)

    fun onFollowingClick() = openFollows("following", AnalyticsAttributes.ProfileValues.FOLLOWING)

    private fun openFollows(tab: String, button: AnalyticsAttributes.ProfileValues) {
        val profile = _profileData.value ?: return
        handleProfileAnalytic(button)
        krikeyNavController.navController.navigate(
            ProfileDirections.toProfileFollows()
                .setUserId(profile.id)
                .setUserName(profile.userHandle)
                .setSelectedTab(tab)
                .setFollowersCount(profile.followersCount)
                .setFollowingCount(profile.followingCount)
        )
    }

    /** Position 0 is the videos tab, any other the games tab. */
    fun onTabSelectedAnalytic(position: Int) {
        handleProfileAnalytic(
            if (position == 0) AnalyticsAttributes.ProfileValues.VIDEOS else AnalyticsAttributes.ProfileValues.GAMES
        )
    }

    fun handleProfileAnalytic(button: AnalyticsAttributes.ProfileValues) {
        AnalyticsTracker.trackEvent(
            getApplication(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            AnalyticsEventFactory.tappedButtonEvent(button.value)
        )
    }

    private fun loadAvatar(url: String?) {
        if (url == null) {
            avatar.value = null
            return
        }
        showLoading.value = true
        viewModelScope.launch {
            avatar.value = withContext(Dispatchers.IO) {
                try {
                    Glide.with(getApplication<Application>()).load(url).submit().get()
                } catch (e: Exception) {
                    null
                }
            }
            showLoading.value = false
        }
    }
}

/*
 * Backs a profile screen that lists one user's badges for a game, split into locked and unlocked
 * tabs. postInit stores the user and game ids and computes the item size. It must run before
 * loadData and before the list binds items. loadData copies the fetched game's badges into
 * cachedBadges, and updateCollection refills the bound badgesList from that cache according to
 * isLockedSelected, so switching tabs filters again without fetching again. Tab and badge taps are
 * reported through handleProfileAnalytic, and badge taps also open BadgeInfoDialog.
 */
package com.application.krikey.ui.profile.games.yaatra.badges

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.KrikeyApplication
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.Badge
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.NavGraphDirections as NavDirections
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.util.DefaultValues
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ExpandedBadgesViewModel(
    application: Application) : AndroidViewModelBase(application) {

    @Inject lateinit var profileRepository: IProfileRepository
    @Inject lateinit var krikeyNavController: IKrikeyNavController
    @Inject lateinit var appDialogsManager: IAppDialogsManager

    /**
     * Assigned only in calculateBadgeDimensions; badgesOnItemBind reads it for every item, so
     * binding before postInit throws UninitializedPropertyAccessException.
     */
    private lateinit var badgeDimension: Pair<Int, Int>
    private var userId: String = DefaultValues.defaultString()
    private var gameId: String = DefaultValues.defaultString()
    /**
     * Holds the full, unfiltered badge set from the last successful load; badgesList only ever
     * shows a filtered copy of it.
     */
    private val cachedBadges = mutableListOf<Badge>()

    val isLoading = MutableLiveData<Boolean>(false)
    val badgesList: ObservableList<Badge> = ObservableArrayList()

    val badgesOnItemBind =
        OnItemBind<Badge> { itemBinding, _, _ ->
            itemBinding.set(BR.badge, R.layout.profile_expanded_badges_item)
            // Every item receives the same width and height pair, computed once per postInit.
            itemBinding.bindExtra(BR.dimensions, badgeDimension)
            itemBinding.bindExtra(BR.viewModel, this@ExpandedBadgesViewModel)
        }

    val animateList = MutableLiveData<Event<Boolean>>()
    @get:JvmName("getIsLockedSelected")
    val isLockedSelected = MutableLiveData<Boolean>(false)
    @get:JvmName("getIsAnyBadgeUnlocked")
    val isAnyBadgeUnlocked = MutableLiveData<Boolean>(false)

    // region Initialization
    fun postInit(userId: String, gameId: String) {
        this.userId = userId
        this.gameId = gameId
        calculateBadgeDimensions()
    }

    private fun calculateBadgeDimensions() {
        val screenWidth = getApplication<KrikeyApplication>().resources.displayMetrics.widthPixels
        // Screen width is divided by 3.4 and truncated, e.g. 1080 pixels become 317.
        val badgeWidthOneFifthOfScreen = ((screenWidth / 3.4).toInt())
        val badgeWidth = badgeWidthOneFifthOfScreen
        // Height is always 1.2 times the width, truncated, e.g. a width of 100 gives 120.
        val badgeHeight = (badgeWidth * 1.2).toInt()
        badgeDimension = Pair(badgeWidth, badgeHeight)
    }
    // endregion

    fun loadData(forceCache: Boolean) {
        viewModelScope.launch {
            isLoading.value = true
            // userId and gameId come from postInit; if it has not run, the DefaultValues
            // placeholders are sent instead.
            val responseProfileGame = profileRepository.getProfile(userId, gameId, forceCache)
            val game = responseProfileGame.consume()
            // When no game comes back, the cache and visible list keep their previous contents and
            // only the loading flag is reset.
            if (game != null) {
                cachedBadges.clear()
                cachedBadges.addAll(game.badges ?: emptyList())

                // Visually update the list based upon what tab has been selected
                updateCollection()
            }
            isLoading.value = false
        }
    }

    fun onPlayGamesClick() {
        val navigationDirection = NavDirections.gamesDirections()
        krikeyNavController.navigate(navigationDirection)
    }

    fun toggleSelection() {
        // The initial false guarantees a non-null value, so the first call switches to the locked
        // tab (true).
        val isLocked = !isLockedSelected.value!!
        isLockedSelected.value = isLocked

        // Tracks user clicking on locked / unlocked tab
        if (isLocked) {
            handleProfileAnalytic(AnalyticsAttributes.ProfileValues.LOCKED_BADGES)
        } else {
            handleProfileAnalytic(AnalyticsAttributes.ProfileValues.UNLOCKED_BADGES)
        }

        updateCollection()
    }

    private fun updateCollection() {
        // A badge counts as locked when collected is 0 and unlocked when it is above 0, so
        // collected values [0, 2, 0] show two badges on the locked tab and one on the unlocked
        // tab.
        isLockedSelected.value?.let { isLocked ->
            badgesList.clear()

            // Filter by whether or not the user has collected it
            cachedBadges.asSequence()
                .filter { if (isLocked) it.collected == 0 else it.collected > 0 }
                .toCollection(badgesList)

            // Triggers the animation
            animateList.value = Event(true)

            // If the user does not own any badges yet, let's show him some CTAs to do just that
            isAnyBadgeUnlocked.value = !isLocked && badgesList.isEmpty()
        }
    }

    /**
     * The analytics event is sent before the dialog request, so the tap is recorded even if
     * showing the dialog fails.
     */
    fun onBadgeClick(badge: Badge) {
        // Tracks user clicking on badge to view badge info dialog
        handleProfileAnalytic(AnalyticsAttributes.ProfileValues.BADGE_TAP, badge)

        // Shows popup with badge info
        val dialogNavigationRequest = DialogRequest.NavigationRequestBuilder<Any>()
            .apply { directions(BadgeInfoDialog.BadgeDialogArguments(badge)) }
            .target(BadgeInfoDialog::class.java)
        appDialogsManager.showDialog(dialogNavigationRequest)
    }

    /**
     * Tab taps leave badge null; only badge taps pass the tapped badge into the event attributes.
     */
    fun handleProfileAnalytic(button: AnalyticsAttributes.ProfileValues, badge: Badge? = null) {
        AnalyticsTracker.trackEvent(
            getApplication(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            AnalyticsEventFactory.badgeEvent(
                button,
                AnalyticsAttributes.ScreenValues.BADGES,
                null,
                badge,
                null
            )
        )
    }

    companion object
}

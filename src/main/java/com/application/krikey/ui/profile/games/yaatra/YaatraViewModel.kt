/*
 * Backs a user's Yaatra statistics screen: the player's game (wins and losses, current chapter and
 * XP, the active challenges) from the profile repository, and the chapter summary cards from the
 * statistics repository. postInit must run before loadData; the section buttons navigate to the
 * chapter levels, the chapter summaries, a challenge's leaderboard and the expanded badges of the
 * same user.
 */
package com.application.krikey.ui.profile.games.yaatra

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.ChallengeBadge
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IStatisticsRepository
import com.application.krikey.ui.profile.games.yaatra.summaries.ChapterSummaryCard
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

class YaatraViewModel(application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var statisticsRepository: IStatisticsRepository

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    @Inject
    lateinit var sessionRepository: ISessionRepository

    private var userId = ""
    private var userHandle = ""

    val isLoading = MutableLiveData(false)

    val game = MutableLiveData<ProfileGame>()

    val wins: LiveData<String> = Transformations.map(game) { it?.wins?.toString() }

    val losses: LiveData<String> = Transformations.map(game) { it?.losses?.toString() }

    /** The chapter card's XP line, e.g. "320 XP". */
    val title: LiveData<String> = Transformations.map(game) { profileGame ->
        profileGame?.experience?.let { getString(R.string.xp, it.relativeCurrentXp) } ?: ""
    }

    /** The chapter card's remaining XP, e.g. 500 for the level and 320 reached give 180. */
    val subtitle: LiveData<String> = Transformations.map(game) { profileGame ->
        profileGame?.experience?.let {
            getString(R.string.experience_count_text, it.relativeNextLevelXp - it.relativeCurrentXp)
        } ?: ""
    }

    val chapterItems: ObservableList<ChapterSummaryCard> = ObservableArrayList()

    val chapterItemBinding = OnItemBind<ChapterSummaryCard> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.profile_chapter_item)
    }

    fun postInit(userId: String, userHandle: String) {
        this.userId = userId
        this.userHandle = userHandle
    }

    /**
     * forceCache asks the profile repository for a fresh copy of the game; the chapter summaries
     * are refilled on every load, so a reload never appends the same cards twice.
     */
    fun loadData(forceCache: Boolean) {
        if (userId.isEmpty()) {
            return
        }
        isLoading.value = true
        viewModelScope.launch {
            profileRepository.fetchProfileGame(YAATRA_GAME_ID, userId, forceCache).data?.let {
                game.value = it
            }
            val statistics = statisticsRepository.getStatistics(YAATRA_GAME_ID, userId).data
            chapterItems.clear()
            statistics?.chapterSummaries?.chapterSummaries?.forEach {
                chapterItems.add(ChapterSummaryCard(getApplication(), it))
            }
            isLoading.value = false
        }
    }

    /** The first (0) or second (1) active challenge of the game, or null when it has none. */
    fun getChallengeBadge(profileGame: ProfileGame?, index: Int): ChallengeBadge? =
        profileGame?.challenges?.getOrNull(index)

    fun openLevels() {
        logAnalytics(AnalyticsAttributes.ProfileValues.LEVEL_DETAIL)
        navigate(ProfileYaatraStatisticsFragmentDirections.toChapterLevelAction(YAATRA_GAME_ID, userId, userHandle))
    }

    fun expandChapterSummaries() {
        logAnalytics(AnalyticsAttributes.ProfileValues.EXPAND_CHAPTER)
        navigate(ProfileYaatraStatisticsFragmentDirections.toChapterListAction(YAATRA_GAME_ID, userId, userHandle))
    }

    fun expandBadges() {
        logAnalytics(AnalyticsAttributes.ProfileValues.EXPAND_BADGES)
        navigate(
            ProfileYaatraStatisticsFragmentDirections.toProfileExpandedBadgesAction(YAATRA_GAME_ID, userId)
                .setUserHandle(userHandle)
        )
    }

    /** Opens the leaderboard of the first (0) or second (1) active challenge, when it exists. */
    fun openLeaderboard(index: Int) {
        val challenge = getChallengeBadge(game.value, index) ?: return
        logAnalytics(AnalyticsAttributes.ProfileValues.CHALLENGE_DETAIL)
        navigate(
            ProfileYaatraStatisticsFragmentDirections.toProfileChallengesAction(YAATRA_GAME_ID, challenge, userId)
                .setUserHandle(userHandle)
        )
    }

    fun logAnalytics(button: AnalyticsAttributes.ProfileValues) {
        AnalyticsTracker.trackEvent(
            getApplication(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            AnalyticsEventFactory.tappedButtonEvent(button.value)
        )
    }

    private fun navigate(directions: NavDirections) {
        krikeyNavController.navController.navigate(directions)
    }

    companion object {
        const val YAATRA_GAME_ID = "5f3566f7-d7d2-4714-9402-a5afccb4790e"
    }
}

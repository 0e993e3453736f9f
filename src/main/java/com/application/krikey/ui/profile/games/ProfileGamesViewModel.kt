/*
 * Holds the games listed on a profile, sorted by display name, and turns a tap on a game into an
 * analytics event and, for two specific game ids, a statistics navigation direction built from the
 * stored user id and handle. The host must call postInit and updateUserHandle, and must set
 * krikeyNavController before taps arrive, because onGameClick reads all three.
 */
package com.application.krikey.ui.profile.games

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.navigation.NavDirections
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.ui.profile.ProfileDirections
import com.application.krikey.util.DefaultValues
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ProfileGamesViewModel(application: Application) : AndroidViewModelBase(application) {

    /**
     * Both stay at the default string until postInit and updateUserHandle run, and a tap before
     * that puts the default into the directions.
     */
    private var userId: String = DefaultValues.defaultString()
    private var userHandle: String = DefaultValues.defaultString()

    val games: ObservableList<ProfileGame> = ObservableArrayList()

    val gamesItemBind: OnItemBind<ProfileGame> = object : OnItemBind<ProfileGame> {
        override fun onItemBind(
            itemBinding: ItemBinding<Any>,
            position: Int,
            item: ProfileGame
        ) {
            itemBinding.set(BR.game, R.layout.profile_game_item)
            // Every row uses the same layout, and this view model is bound as an extra so the row
            // layout can reach its members, such as onGameClick.
            itemBinding.bindExtra(BR.viewModel, this@ProfileGamesViewModel)
        }
    }

    lateinit var krikeyNavController: IKrikeyNavController

    private fun handleAnalyticProfile(gameId: String) {
        // The tapped game's id travels as the category, while the gameId attribute is left null.
        val event = AnalyticsEventFactory.badgeEvent(
            button = AnalyticsAttributes.ProfileValues.GAME_TILE,
            screen = AnalyticsAttributes.ScreenValues.PROFILE,
            category = gameId,
            videoId = null,
            gameId = null

        )
        AnalyticsTracker.trackEvent(
            getApplication<Application>(),
            AnalyticsEvents.TAPPED_BUTTON_IN_PROFILE,
            event
        )
    }

    fun postInit(args: ProfileHeaderData.Args) {
        userId = args.userId
    }

    fun updateUserHandle(userHandle: String) {
        this.userHandle = userHandle
    }

    /**
     * Replaces the whole list rather than merging it, so games missing from the update disappear.
     * For example, names "Zeta" and "Alpha" come out as "Alpha", "Zeta", and equal names keep
     * their input order because the sort is stable.
     */
    fun updateGames(updated: List<ProfileGame>) {
        with(games) {
            clear()
            addAll(updated.sortedWith(compareBy { it.displayName }))
        }
    }

    fun onGameClick(game: ProfileGame){
        handleAnalyticProfile(game.gameId)
        // Only these two ids map to a destination. Any other game yields null, so the tap is
        // tracked but nothing navigates. Only the second destination also needs the handle.
        val direction: NavDirections? = when (game.gameId){
            "7deec36f-b826-40e7-a258-45e3171987d8" -> ProfileDirections.toProfileRunjirunStatistics().apply {
                setUserId(this@ProfileGamesViewModel.userId)
            }
            "5f3566f7-d7d2-4714-9402-a5afccb4790e" -> ProfileDirections.toProfileYaatraStatistics().apply {
                setUserId(this@ProfileGamesViewModel.userId)
                setUserHandle(this@ProfileGamesViewModel.userHandle)
            }
            else -> null
        }

        // krikeyNavController is read only when a direction exists. For the two mapped games it
        // must already be assigned, or the lateinit access throws.
        direction?.let { krikeyNavController.navigate(it) }
    }

    companion object {
        private val TAG = ProfileGamesViewModel::class.simpleName
    }
}

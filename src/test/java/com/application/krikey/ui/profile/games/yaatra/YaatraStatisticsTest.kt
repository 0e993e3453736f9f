/*
 * Covers the Yaatra statistics page and the expanded badges reached from it, plus two top-level
 * AppFixture helpers that the other Yaatra test in this package also uses. Every test signs in a
 * player whose profile-game JSON holds wins, losses and three badges, and whose statistics hold
 * one chapter summary. Tests wait on adapter counts or screen types, because data and navigation
 * land after each touch. The helpers run in order: openYaatraStatistics first, then
 * touchSectionButton on the binding it returns.
 */
package com.application.krikey.ui.profile.games.yaatra

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.FragmentExpandedBadgesBinding
import com.application.krikey.databinding.FragmentProfileYaatraStatisticsBinding
import com.application.krikey.databinding.ProfileSectionTitleBinding
import com.application.krikey.ui.settings.UserSettingsFragment
import com.application.krikey.ui.profile.games.yaatra.YaatraViewModel.Companion.YAATRA_GAME_ID
import com.application.krikey.ui.profile.games.yaatra.badges.BadgeInfoDialog
import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesFragment
import com.application.krikey.ui.profile.signInSettled
import com.application.krikey.ui.profile.tapFirstGame
import com.application.krikey.ui.profile.texts
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YaatraStatisticsTest {

    private val fixture = AppFixture()
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    /** A player with 3 wins, 1 loss, one chapter summary and badges: Tiger (unlocked), Owl and Crane (locked). */
    private fun signInAPlayer(): String {
        state.createGame(YAATRA_GAME_ID, "Yaatra")
        val me = fixture.signInSettled(games = listOf(YAATRA_GAME_ID))
        state.putProfileGame(me, YAATRA_GAME_ID, JsonParser.parseString(
            """{"displayName":"Yaatra","wins":3,"losses":1,"badges":[
               {"id":"b1","displayName":"Tiger","collected":2,"required":2},
               {"id":"b2","displayName":"Owl","collected":0,"required":5,"requirementImages":["a.png"]},
               {"id":"b3","displayName":"Crane","collected":0,"required":3}]}"""
        ).asJsonObject)
        state.putStatistics(YAATRA_GAME_ID, me, JsonParser.parseString(
            """{"chapterSummaries":{"chapterSummaries":[{"description":"Forest","weapons":[{"count":3}]}]}}"""
        ).asJsonObject)
        return me
    }

    /**
     * A Class token replaces a reified type here: isInstance and cast do the check at run time,
     * and the assert fails the test if the screen never appears.
     */
    private fun <T> awaitScreen(activity: MainActivity, type: Class<T>): T {
        assertTrue(fixture.awaitMain { type.isInstance(with(fixture) { activity.screen() }) })
        return type.cast(with(fixture) { activity.screen() })!!
    }

    /** Launches the app as a Yaatra player, on the statistics opened by tapping Yaatra on the profile's games tab. */
    private fun openStatistics(): Pair<MainActivity, FragmentProfileYaatraStatisticsBinding> {
        signInAPlayer()
        val activity = fixture.launch()
        return activity to fixture.openYaatraStatistics(activity)
    }

    /** Launches the app as a Yaatra player and opens the player's expanded badges (Tiger unlocked). */
    private fun openExpandedBadges(): Pair<MainActivity, FragmentExpandedBadgesBinding> {
        val me = signInAPlayer()
        val activity = fixture.launch()
        // Navigates straight to the expanded badges, skipping the statistics page and its section
        // touch.
        fixture.navigation.navigate(ProfileYaatraStatisticsFragmentDirections.toProfileExpandedBadgesAction(YAATRA_GAME_ID, me))
        val screen = awaitScreen(activity, ExpandedBadgesFragment::class.java)
        return activity to DataBindingUtil.getBinding(screen.requireView())!!
    }

    @Test
    fun tappingYaatraOnTheGamesTabShowsItsWinsLossesChaptersAndBadges() {
        val (_, binding) = openStatistics()
        // The chapters list is taken as the last child of the scroll view's content, and the
        // badges list as the first child of the badges section's root. Both positions follow the
        // layout.
        val content = binding.scrollView.getChildAt(0) as ViewGroup
        val chapters = content.getChildAt(content.childCount - 1) as RecyclerView
        val badges = (binding.badges.root as ViewGroup).getChildAt(0) as RecyclerView
        // One chapter summary and three badges are seeded, so both counts are expected once
        // loading ends.
        assertTrue(fixture.awaitMain { chapters.adapter?.itemCount == 1 && badges.adapter?.itemCount == 3 })
        assertTrue(texts(binding.winsHeader.root).contains("3") && texts(binding.lossesHeader.root).contains("1"))
    }

    @Test
    fun theBadgesExpandOpensTheExpandedBadgesWhoseToggleSwitchesBetweenUnlockedAndLocked() {
        val (activity, statistics) = openStatistics()
        fixture.touchSectionButton(statistics, statistics.badgesTitle)
        val screen = awaitScreen(activity, ExpandedBadgesFragment::class.java)
        val binding = DataBindingUtil.getBinding<FragmentExpandedBadgesBinding>(screen.requireView())!!
        // the unlocked Tiger, then the locked Owl and Crane, then Tiger again
        assertTrue(fixture.awaitMain { binding.badgesRecyclerView.adapter?.itemCount == 1 })
        fixture.touch(binding.selectedUnlockedView)
        assertTrue(fixture.awaitMain { binding.badgesRecyclerView.adapter?.itemCount == 2 })
        fixture.touch(binding.clickableView3)
        assertTrue(fixture.awaitMain { binding.badgesRecyclerView.adapter?.itemCount == 1 })
    }

    @Test
    fun aBadgeTapOpensItsInfoDialog() {
        val (activity, binding) = openExpandedBadges()
        val badges = binding.badgesRecyclerView
        // Waits for the first row to be bound. That row is Tiger, the only unlocked badge in the
        // initial list.
        assertTrue(fixture.awaitMain { badges.findViewHolderForAdapterPosition(0) != null })
        fixture.touch(badges.findViewHolderForAdapterPosition(0)!!.itemView)

        // The dialog is looked up on every poll because it is added after the tap.
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("BadgeInfoDialog") as BadgeInfoDialog?
        assertTrue(fixture.awaitMain { dialog()?.dialog?.isShowing == true })
        // The name is read from the dialog window's views, because a dialog draws outside the
        // activity's content.
        assertTrue("Tiger" in texts(dialog()!!.dialog!!.window!!.decorView))
    }

    @Test
    fun aHandledToolbarTapIsNotReplayedWhenTheStatisticsComeBack() {
        val (activity, _) = openStatistics()
        fixture.touch(activity.toolbar.rightButton)
        awaitScreen(activity, UserSettingsFragment::class.java)

        fixture.navigation.navigateBack()
        awaitScreen(activity, ProfileYaatraStatisticsFragment::class.java)
        // An always-true wait lets queued main-thread work run. A replayed toolbar tap would go to
        // settings again, so the screen must still be the statistics.
        fixture.awaitMain { true }
        assertTrue(with(fixture) { activity.screen() } is ProfileYaatraStatisticsFragment)
    }
}

/** Taps Yaatra on the profile's games tab and gives the statistics it opens. */
internal fun AppFixture.openYaatraStatistics(activity: MainActivity): FragmentProfileYaatraStatisticsBinding {
    tapFirstGame(activity)
    // The screen changes after the tap, so its type is awaited before the binding is taken.
    assertTrue(awaitMain { activity.screen() is ProfileYaatraStatisticsFragment })
    return DataBindingUtil.getBinding(activity.screen()!!.requireView())!!
}

/**
 * Once the statistics have loaded and been laid out, so that the section stays where it is, scrolls
 * them to the section, as a user does, and touches the word of the section's button.
 */
internal fun AppFixture.touchSectionButton(statistics: FragmentProfileYaatraStatisticsBinding, section: ProfileSectionTitleBinding) {
    assertTrue(awaitMain {
        // isLoading false, no pending bindings and no requested layout together mean
        // section.root.top is final. A shown title with a measured width can then take a touch.
        statistics.viewModel?.isLoading?.value == false && !statistics.hasPendingBindings() &&
            !statistics.root.isLayoutRequested && section.titleText.isShown && section.titleText.width > 0
    })
    // Scrolling brings the title on screen so the touch reaches it.
    statistics.scrollView.scrollTo(0, section.root.top)
    touch(section.titleText)
}

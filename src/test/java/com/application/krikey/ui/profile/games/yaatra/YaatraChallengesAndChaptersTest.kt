/*
 * Drives the Yaatra screens reached from the statistics page: challenges, chapter level and
 * chapter list. Each UI test creates the Yaatra game, signs a player in and seeds that player's
 * profile-game or statistics JSON on the server. It then opens the statistics with
 * openYaatraStatistics, touches a section title through touchSectionButton and waits for the new
 * fragment. Assertions read the new screen's data binding and wait on adapter counts, because rows
 * arrive after the screen appears. The last test calls ChapterLevelViewModel directly, with no
 * server data.
 */
package com.application.krikey.ui.profile.games.yaatra

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.application.krikey.AppFixture
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.ChapterLevelBinding
import com.application.krikey.databinding.FragmentProfileChapterListBinding
import com.application.krikey.databinding.YaatraChallengeBinding
import com.application.krikey.ui.profile.ProfileFragmentTest.Companion.YAATRA
import com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelFragment
import com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelViewModel
import com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengesFragment
import com.application.krikey.ui.profile.games.yaatra.levels.ChapterListFragment
import com.application.krikey.ui.profile.signInSettled
import com.application.krikey.ui.profile.texts
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YaatraChallengesAndChaptersTest {

    private val fixture = AppFixture()
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    /** Signs in a Yaatra player, launches the app and returns the player's id. */
    private fun signInAndLaunch(): Pair<String, MainActivity> {
        state.createGame(YAATRA, "Yaatra")
        val me = fixture.signInSettled(games = listOf(YAATRA))
        return me to fixture.launch()
    }

    /**
     * Waits until the current screen is a T whose view exists, so callers can call requireView at
     * once. The reified T is what makes the is check possible at run time.
     */
    private inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
        fixture.awaitMain { with(fixture) { screen() } is T && with(fixture) { screen() }!!.view != null }
        return with(fixture) { screen() } as T
    }

    @Test
    fun theLeaderboardOpensTheChallengeWithItsBadgeAndThePreviousChallengesFromTheServer() {
        val (me, activity) = signInAndLaunch()
        // The data is seeded before the statistics are opened, so it is on the server when the
        // screens request it.
        state.putProfileGame(me, YAATRA, json(
            """{"challenges":[{"name":"Peacock hunt","challengeCount":"3 collected"}],
               "previousChallenge":[{"name":"Tiger trail"},{"name":"River run"}]}"""
        ))

        val statistics = fixture.openYaatraStatistics(activity)
        fixture.touchSectionButton(statistics, statistics.challengesTitle)
        val binding = DataBindingUtil.getBinding<YaatraChallengeBinding>(activity.awaitScreen<ProfileChallengesFragment>().requireView())!!

        // The two previousChallenge entries give the list two rows, and the current challenge's
        // name and count are expected elsewhere on the screen.
        assertTrue(fixture.awaitMain { binding.previousChallenges.adapter?.itemCount == 2 })
        assertTrue(texts(binding.root).containsAll(listOf("Peacock hunt", "3 collected", "Tiger trail", "River run")))
    }

    @Test
    fun levelsOpensTheChapterLevelWithTheCurrentChapterItsXpAndTheOtherChapters() {
        val (me, activity) = signInAndLaunch()
        state.putProfileGame(me, YAATRA, json(
            """{"experience":{"relativeCurrentXp":320,"relativeNextLevelXp":500,"chapter":{"id":"c2","displayName":"Forest"}},
               "chapters":[{"id":"c1","displayName":"Village"},{"id":"c2","displayName":"Forest"}]}"""
        ))

        val statistics = fixture.openYaatraStatistics(activity)
        fixture.touchSectionButton(statistics, statistics.levelsTitle)
        val binding = DataBindingUtil.getBinding<ChapterLevelBinding>(activity.awaitScreen<ChapterLevelFragment>().requireView())!!

        // Of the two chapters, only Village is expected in the list. Forest, the current chapter
        // c2, is shown in the title instead.
        assertTrue(fixture.awaitMain { binding.yaatraLevelRecycler.adapter?.itemCount == 1 })
        assertEquals("Forest", binding.chapterTitle.text.toString())
        // Worked example: relativeNextLevelXp 500 minus relativeCurrentXp 320 gives the expected
        // 180.
        assertEquals("180 XP to the next level", binding.subtitleText.text.toString())
        assertTrue("Village" in texts(binding.yaatraLevelRecycler))
    }

    @Test
    fun theChapterSummariesExpandOpensTheChapterListWhichShowsTheServersChaptersOnceAfterReturningToIt() {
        val (me, activity) = signInAndLaunch()
        state.putStatistics(YAATRA, me, json(
            """{"chapterSummaries":{"chapterSummaries":[
                 {"description":"Forest","weapons":[{"displayName":"Arrow","count":3}]},{"description":"River"}]}}"""
        ))

        val statistics = fixture.openYaatraStatistics(activity)
        fixture.touchSectionButton(statistics, statistics.chapterSummariesTitle)
        val list = DataBindingUtil.getBinding<FragmentProfileChapterListBinding>(activity.awaitScreen<ChapterListFragment>().requireView())!!.chaptersList
        assertTrue(fixture.awaitMain { list.adapter?.itemCount == 2 })
        // A weapon with displayName Arrow and count 3 is expected as "3 Arrows". River has no
        // weapons.
        assertTrue(texts(list).containsAll(listOf("Forest", "3 Arrows", "River")))

        // away to a chapter level and back: the list's rows are loaded again, not added again
        fixture.navigation.navigate(ProfileYaatraStatisticsFragmentDirections.toChapterLevelAction(YAATRA, me, "krikey_fan"))
        activity.awaitScreen<ChapterLevelFragment>()
        fixture.navigation.navigateBack()
        // The list is looked up again because the view may have been recreated on return.
        val back = DataBindingUtil.getBinding<FragmentProfileChapterListBinding>(activity.awaitScreen<ChapterListFragment>().requireView())!!.chaptersList
        // An always-true wait lets queued main-thread work, such as the reload, run before the
        // count is read.
        fixture.awaitMain { true }
        assertEquals(2, back.adapter?.itemCount)
    }

    @Test
    fun theChapterLevelStopsLoadingWithoutIds() {
        // No game or user id is set on this view model, and loading is still expected to end with
        // isLoading false rather than stay on.
        val viewModel = ChapterLevelViewModel(fixture.app)
        viewModel.loadData(false)
        assertEquals(false, viewModel.isLoading.value)
    }
}

/*
 * Opens RunJiRun statistics from the profile's games tab and checks that the server's numbers are
 * shown formatted.
 */
package com.application.krikey.ui.profile.games.runjirun

import android.view.View
import androidx.databinding.DataBindingUtil
import com.application.krikey.AppFixture
import com.application.krikey.databinding.FragmentProfileRunjirunStatisticsBinding
import com.application.krikey.ui.profile.signInSettled
import com.application.krikey.ui.profile.tapFirstGame
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileRunJiRunStatisticsFragmentTest {

    private val fixture = AppFixture()
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    @Test
    fun tappingRunJiRunOnTheGamesTabShowsTheUsersRunsFromTheServer() {
        // The same id creates the game, gives it to the signed-in user and keys the statistics.
        val runJiRun = "7deec36f-b826-40e7-a258-45e3171987d8"
        state.createGame(runJiRun, "RunJiRun")
        val me = fixture.signInSettled(games = listOf(runJiRun))
        // Statistics are put after sign-in because they are keyed by the user id that sign-in
        // returns.
        state.putStatistics(runJiRun, me,
            JsonParser.parseString("""{"rjrStatistics":{"longestRun":1250,"totalMeters":48000}}""").asJsonObject)
        val activity = fixture.launch()
        fixture.tapFirstGame(activity)

        // The screen changes asynchronously after the tap, so the test polls for the fragment
        // type.
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileRunJiRunStatisticsFragment })
        val screen = with(fixture) { activity.screen() } as ProfileRunJiRunStatisticsFragment
        val binding = DataBindingUtil.getBinding<FragmentProfileRunjirunStatisticsBinding>(screen.requireView())!!
        // longestRun 1250 is expected as "1,250 m", with a grouping separator and a unit, while
        // totalMeters 48000 is expected as "48,000" with no unit. Waiting on this text also means
        // loading has ended before the progress bar is checked.
        assertTrue(fixture.awaitMain { binding.longestRunText.text.toString() == "1,250 m" })
        assertEquals(View.GONE, binding.loadingProgress.visibility)
        assertEquals("48,000", binding.totalMetersText.text.toString())
    }
}

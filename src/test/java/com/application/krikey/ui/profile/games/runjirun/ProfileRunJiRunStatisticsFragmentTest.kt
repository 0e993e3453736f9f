package com.application.krikey.ui.profile.games.runjirun

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.databinding.FragmentProfileBinding
import com.application.krikey.databinding.FragmentProfileRunjirunStatisticsBinding
import com.application.krikey.ui.profile.ProfileFragment
import com.application.krikey.ui.profile.games.ProfileHeaderData
import com.application.krikey.ui.profile.signInSettled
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
        val runJiRun = "7deec36f-b826-40e7-a258-45e3171987d8"
        state.createGame(runJiRun, "RunJiRun")
        val me = fixture.signInSettled(games = listOf(runJiRun))
        state.putStatistics(runJiRun, me,
            JsonParser.parseString("""{"rjrStatistics":{"longestRun":1250,"totalMeters":48000}}""").asJsonObject)
        val activity = fixture.launch()
        activity.binding.bottomNavigationView.findViewById<View>(R.id.profile)!!.performClick()
        fixture.awaitMain { with(fixture) { activity.screen() } is ProfileFragment }
        val profile = with(fixture) { activity.screen() } as ProfileFragment

        DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.viewPager.currentItem = 1
        fixture.awaitMain { profile.childFragmentManager.fragments.any { it is ProfileHeaderData } }
        val gamesTab = profile.childFragmentManager.fragments.filterIsInstance<ProfileHeaderData>().single()
        val list = gamesTab.requireView().findViewById<RecyclerView>(R.id.games_list)!!
        assertTrue(fixture.awaitMain { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ProfileRunJiRunStatisticsFragment })
        val screen = with(fixture) { activity.screen() } as ProfileRunJiRunStatisticsFragment
        val binding = DataBindingUtil.getBinding<FragmentProfileRunjirunStatisticsBinding>(screen.requireView())!!
        assertTrue(fixture.awaitMain { binding.longestRunText.text.toString() == "1,250 m" })
        assertEquals(View.GONE, binding.loadingProgress.visibility)
        assertEquals("48,000", binding.totalMetersText.text.toString())
    }
}

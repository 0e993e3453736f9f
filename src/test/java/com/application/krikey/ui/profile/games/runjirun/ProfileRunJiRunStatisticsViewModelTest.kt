package com.application.krikey.ui.profile.games.runjirun

import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.StatisticsRepository
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileRunJiRunStatisticsViewModelTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun aUsersLongestRunAndTotalDistanceAreShownFromTheBackend() {
        val runJiRun = "7deec36f-b826-40e7-a258-45e3171987d8"
        val state = backend.server.state
        state.createGame(runJiRun, "Run Ji Run")
        val alice = state.createUser("alice", "secret")
        state.putStatistics(runJiRun, alice,
            JsonParser.parseString("""{"rjrStatistics":{"longestRun":1250,"totalMeters":48000}}""").asJsonObject)
        val viewModel = ProfileRunJiRunStatisticsViewModel(backend.app).apply {
            statisticsRepository = StatisticsRepository(backend.app, backend.dispatchers, backend.apiClient)
            postInit(alice)
        }
        viewModel.longestRun.observeForever {}
        viewModel.totalMeters.observeForever {}
        assertEquals("0 m", viewModel.longestRun.value)

        viewModel.loadStatistics(false)
        backend.awaitMain { viewModel.statistics.value != null && viewModel.isLoading.value == false }

        assertEquals("1,250 m", viewModel.longestRun.value)
        assertEquals("48,000", viewModel.totalMeters.value)
    }
}

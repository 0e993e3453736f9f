package com.application.krikey.ui.profile.games.yaatra

import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.StatisticsRepository
import com.application.krikey.ui.profile.games.yaatra.YaatraViewModel.Companion.YAATRA_GAME_ID
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YaatraViewModelTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun aPlayersRecordChallengesAndChapterSummariesAreLoaded() {
        val state = backend.server.state
        state.createGame(YAATRA_GAME_ID, "Yaatra")
        val alice = state.createUser("alice", "secret", games = listOf(YAATRA_GAME_ID))
        state.putProfileGame(alice, YAATRA_GAME_ID, json(
            """{"wins":3,"losses":1,"experience":{"relativeCurrentXp":320,"relativeNextLevelXp":500},
               "challenges":[{"name":"Peacock hunt","countDown":"2 days"}]}"""
        ))
        state.putStatistics(YAATRA_GAME_ID, alice, json(
            """{"chapterSummaries":{"chapterSummaries":[{"description":"Forest","weapons":[{"displayName":"Arrow","count":3}]}]}}"""
        ))
        val viewModel = YaatraViewModel(backend.app).apply {
            profileRepository = backend.profiles
            statisticsRepository = StatisticsRepository(backend.app, backend.dispatchers, backend.apiClient)
            postInit(alice, "@alice")
        }
        viewModel.wins.observeForever {}
        viewModel.subtitle.observeForever {}

        viewModel.loadData(false)
        backend.awaitMain { viewModel.isLoading.value == false && viewModel.chapterItems.isNotEmpty() }

        assertEquals("3", viewModel.wins.value)
        assertEquals("180 XP to the next level", viewModel.subtitle.value)
        assertEquals("Peacock hunt", viewModel.getChallengeBadge(viewModel.game.value, 0)?.name)
        assertEquals(null, viewModel.getChallengeBadge(viewModel.game.value, 1))
        assertEquals("3", viewModel.chapterItems.single().firstWeaponCount)
    }
}

/*
 * Checks StatisticsRepository. fetchStatistics reads a user's statistics for a game from the
 * backend, and getStatistics returns the cached copy even after the backend changes. clearCache
 * makes the next fetch read fresh values. An unknown user surfaces the backend's 404 as an
 * HttpException.
 */
package com.application.krikey.repository

import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class StatisticsRepositoryTest {

    private val backend = BackendFixture()
    private val repository: IStatisticsRepository =
        StatisticsRepository(backend.app, backend.dispatchers, backend.apiClient)

    @After
    fun stop() = backend.stop()

    /**
     * Builds the statistics JSON held by the backend. For example, runs(120, 4000) gives
     * longestRun 120 and totalMeters 4000.
     */
    private fun runs(longest: Int, total: Int) =
        JsonParser.parseString("""{"rjrStatistics":{"longestRun":$longest,"totalMeters":$total}}""").asJsonObject

    @Test
    fun aUsersStatisticsInAGameAreReadAndKeptUntilTheCacheIsCleared() = runBlocking {
        val state = backend.server.state
        state.createGame("rjr", "Run Ji Run")
        val userId = state.createUser("alice", "secret")
        state.putStatistics("rjr", userId, runs(120, 4000))

        assertEquals(120, repository.fetchStatistics("rjr", userId).data?.rjrStatistics?.longestRun)

        state.putStatistics("rjr", userId, runs(300, 4500))
        // The backend now holds 300, but getStatistics still answers 120 from the cache filled by
        // the fetch above.
        assertEquals(120, repository.getStatistics("rjr", userId).data?.rjrStatistics?.longestRun)
        repository.clearCache()
        // After clearCache, the fetch returns the new totalMeters of 4500.
        assertEquals(4500, repository.fetchStatistics("rjr", userId).data?.rjrStatistics?.totalMeters)
    }

    @Test
    fun anUnknownUserComesBackAsTheBackendsNotFound() = runBlocking {
        // The game exists but the user does not, so the 404 concerns the user.
        backend.server.state.createGame("rjr", "Run Ji Run")

        val result = repository.fetchStatistics("rjr", "nobody")

        assertNull(result.data)
        assertEquals(404, (result.error as HttpException).code())
    }
}

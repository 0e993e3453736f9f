/*
 * Serves per-game, per-user statistics from an in-memory map, fetching from the API on the I/O
 * dispatcher on a miss. Only successful fetches fill the map; clearCache empties it so later loads
 * fetch again.
 */
package com.application.krikey.repository

import android.content.Context
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.profile.Statistics
import com.application.krikey.core.CallResult
import com.application.krikey.util.ErrorMapper
import kotlinx.coroutines.withContext

class StatisticsRepository(
    val context: Context,
    val dispatchers: SessionFactory,
    val apiClient: KrikeyAPIClient
) : IStatisticsRepository {

    // Cached statistics, keyed by "<gameId>_<userId>"
    private var gameStatistics: HashMap<String, Statistics> = HashMap()

    override suspend fun loadStatistics(
        gameId: String,
        userId: String
    ): CallResult<Statistics> {
        // A hit returns at once without switching dispatcher; gameId "g1" and userId "u7" use key
        // "g1_u7".
        val statistics = synchronized(gameStatistics) { gameStatistics[gameId + "_" + userId] }
        if (statistics != null) {
            return CallResult(statistics, null)
        }

        return withContext(dispatchers.ioDispatcher()) {
            try {
                val apiStatistics = apiClient.apiService.fetchStatistics(gameId, userId)
                synchronized(gameStatistics) { gameStatistics[gameId + "_" + userId] = apiStatistics }
                return@withContext CallResult(apiStatistics, null)
            } catch (t: Throwable) {
                // Any failure yields a null value with the mapped error and caches nothing, so the
                // next call retries.
                return@withContext CallResult<Statistics>(
                    null,
                    ErrorMapper.map(t)
                )
            }
        }
    }

    override fun clearCache() {
        synchronized(gameStatistics) { gameStatistics.clear() }
    }

    companion object

}

/*
 * A user's statistics per game. Screens read them as fetchStatistics or getStatistics, both the
 * repository's loadStatistics; clearCache makes the next read go to the backend.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.profile.Statistics
import com.application.krikey.core.CallResult

interface IStatisticsRepository {

    suspend fun loadStatistics(gameId: String, userId: String): CallResult<Statistics>

    suspend fun fetchStatistics(gameId: String, userId: String): CallResult<Statistics> =
        loadStatistics(gameId, userId)

    suspend fun getStatistics(gameId: String, userId: String): CallResult<Statistics> =
        loadStatistics(gameId, userId)

    fun clearCache()
}

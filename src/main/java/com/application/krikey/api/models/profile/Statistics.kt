/*
 * A user's statistics in one game: the RunJiRun run figures and the Yaatra chapter summaries; a
 * game fills only its own part.
 */
package com.application.krikey.api.models.profile

data class Statistics(
    val gameId: String? = null,
    val userId: String? = null,
    val rjrStatistics: RunJiRunStatistics? = null,
    val chapterSummaries: ChapterSummaries? = null
)

data class RunJiRunStatistics(
    val longestRun: Int = 0,
    val totalMeters: Int = 0
)

data class ChapterSummaries(
    val chapterSummaries: List<Summary>? = null
)

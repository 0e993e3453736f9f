/*
 * Stores the user's recent searches in Room, returns them newest first by timestamp, and prunes
 * entries older than seven days.
 */
package com.application.krikey.persistence.dao

import android.text.format.DateUtils
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.repository.search.RecentUserSearch

/**
 * DAO for recent_searches table.
 */
@Dao
interface RecentSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentUserSearch: RecentUserSearch)

    @Query("SELECT * FROM recent_searches ORDER BY timestamp DESC")
    suspend fun getRecentUserSearches(): List<RecentUserSearch>

    @Query("SELECT * FROM recent_searches")
    fun getOldRecentUserSearches(): List<RecentUserSearch>

    @Delete
    suspend fun delete(recentUserSearch: RecentUserSearch)

    /**
     * Checks every row in memory and deletes each one whose insertedAt falls before the cutoff,
     * using a separate delete call per row; for example, a search stamped eight days ago is
     * removed and one from six days ago stays.
     */
    suspend fun removeOldEntries() {
        val now = System.currentTimeMillis()
        val weekAgo = now - (DateUtils.DAY_IN_MILLIS * 7) // 7 days ago.
        val entities = getOldRecentUserSearches()
        var count = 0
        for (entity in entities) {
            if (weekAgo > entity.insertedAt) {
                delete(entity)
                count++
            }
        }
    }
}

/*
 * Tracks sessions stored as PendingAvatarUploadEntity rows keyed by id. A session is first saved
 * whole with REPLACE. After that, its isActive, isSynced, isDelete and isFlagged columns are each
 * set separately by id. Every call suspends, so callers run them from coroutines.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.persistence.entity.PendingAvatarUploadEntity

@Dao
interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(session: PendingAvatarUploadEntity?)

    /**
     * Returns null when no row has the id; the limit caps the result at one row.
     */
    @Query("SELECT * FROM sessions where id = :sessionId limit 1")
    suspend fun getSession(sessionId: String?): PendingAvatarUploadEntity?

    @Query("UPDATE sessions SET isActive=:active WHERE id = :sessionId")
    suspend fun setSessionActive(sessionId: String?, active: Boolean)

    @Query("UPDATE sessions SET isSynced=:synced WHERE id = :sessionId")
    suspend fun setSessionSynced(sessionId: String?, synced: Boolean)

    @Query("UPDATE sessions SET isDelete=:deleted WHERE id = :sessionId")
    suspend fun setSessionDeleted(sessionId: String?, deleted: Boolean)

    @Query("UPDATE sessions SET isFlagged=:flagged WHERE id = :sessionId")
    suspend fun setSessionFlagged(sessionId: String?, flagged: Boolean)
}

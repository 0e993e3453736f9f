/*
 * Tracks pending avatar uploads stored as PendingAvatarUploadEntity rows keyed by user id. An upload
 * is first saved whole with REPLACE. After that, each of its four ready flags is set separately by
 * user id. Every call suspends, so callers run them from coroutines.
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
    suspend fun insertPendingAvatarUpload(pendingUpload: PendingAvatarUploadEntity?)

    /**
     * Returns null when no row has the id; the limit caps the result at one row.
     */
    @Query("SELECT * FROM sessions where id = :sessionId limit 1")
    suspend fun getPendingAvatarUpload(userId: String?): PendingAvatarUploadEntity?

    @Query("UPDATE sessions SET isActive=:active WHERE id = :sessionId")
    suspend fun setAvatarStickersReady(userId: String?, ready: Boolean)

    @Query("UPDATE sessions SET isSynced=:synced WHERE id = :sessionId")
    suspend fun setProfileImageReady(userId: String?, ready: Boolean)

    @Query("UPDATE sessions SET isDelete=:deleted WHERE id = :sessionId")
    suspend fun setAvatarStickersDataReady(userId: String?, ready: Boolean)

    @Query("UPDATE sessions SET isFlagged=:flagged WHERE id = :sessionId")
    suspend fun setAvatarDataReady(userId: String?, ready: Boolean)
}

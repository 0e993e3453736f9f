/*
 * Empties the tables that hold a signed-in user's data, one table per call; clearAllInTransaction
 * empties them all in one transaction, as at logout.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ClearDao {

    /**
     * Each delete is a suspending Room call, so it runs on Room's executor instead of the caller's
     * thread and triggers observers of that table.
     */
    @Query("DELETE FROM profile_entity")
    suspend fun deleteProfiles()

    @Query("DELETE FROM notification_entity")
    suspend fun deleteNotifications()

    @Query("DELETE FROM video_entity")
    suspend fun deleteVideos()

    @Query("DELETE FROM DiscoveryEntity")
    suspend fun deleteDiscoveries()

    @Query("DELETE FROM avatar_stickers_entity")
    suspend fun deleteAvatarStickers()

    @Query("DELETE FROM MagicPouchEntity")
    suspend fun deleteMagicPouches()

    @Query("DELETE FROM CoinBundleEntity")
    suspend fun deleteCoinBundles()

    @Query("DELETE FROM SubscriptionEntity")
    suspend fun deleteSubscriptions()

    @Query("DELETE FROM PendingVideoUploadEntity")
    suspend fun deletePendingVideoUploads()

    @Query("DELETE FROM pending_avatar_upload_entity")
    suspend fun deletePendingAvatarUploads()

    @Transaction
    suspend fun clearAllInTransaction() {
        deleteProfiles()
        deleteNotifications()
        deleteVideos()
        deleteDiscoveries()
        deleteAvatarStickers()
        deleteMagicPouches()
        deleteCoinBundles()
        deleteSubscriptions()
        deletePendingVideoUploads()
        deletePendingAvatarUploads()
    }
}

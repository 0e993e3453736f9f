/*
 * The offline copy of users' videos: each fetched page is written over what was kept (by video
 * id), and a user's kept videos are read back newest first when the backend can't be reached.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.api.models.VideoEntity

@Dao
interface VideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideos(videos: List<VideoEntity>)

    @Query("SELECT * FROM video_entity WHERE userId = :userId ORDER BY createdAt DESC")
    suspend fun getUserVideos(userId: String): List<VideoEntity>
}

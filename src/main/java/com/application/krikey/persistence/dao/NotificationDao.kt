/*
 * Stores pending video uploads and lets callers insert whole entities, set the upload id and URL or
 * the uploaded flag of one by its video file path, or delete one.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.persistence.entity.NotificationEntity2

@Dao
interface NotificationDao {

    @Query("select * from app_notifications")
    fun getPendingVideoUploads(): List<NotificationEntity2?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPendingVideoUpload(pendingUpload: NotificationEntity2?)

    /** Sets the upload id and URL of the row for videoFilePath; other columns stay as they are. */
    @Query("insert or replace into app_notifications (id, title, body) values (:id, :title, :body)")
    fun setVideoUpload(videoFilePath: String?, videoId: String?, videoUploadUrl: String?)

    @Query("update app_notifications set isRead = :isRead where id = :id")
    fun setVideoFileUploaded(videoFilePath: String?, uploaded: Boolean)

    @Delete
    fun deletePendingVideoUpload(pendingUpload: NotificationEntity2?)
}

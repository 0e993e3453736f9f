/*
 * Stores app notifications and lets callers insert whole entities, upsert only id, title and body,
 * mark one as read by id, or delete one.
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
    fun getAllNotifications(): List<NotificationEntity2?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: NotificationEntity2?)

    /**
     * On a key conflict, insert or replace deletes the old row before inserting, so columns
     * outside id, title and body, such as isRead, fall back to their defaults.
     */
    @Query("insert or replace into app_notifications (id, title, body) values (:id, :title, :body)")
    fun insertOrUpdateNotification(id: String?, title: String?, body: String?)

    @Query("update app_notifications set isRead = :isRead where id = :id")
    fun setNotificationRead(id: String?, isRead: Boolean)

    @Delete
    fun deleteNotification(notification: NotificationEntity2?)
}

/*
 * The signed-in user's notifications.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.NotificationEntity
import com.application.krikey.repository.result.ApiResult

interface INotificationRepository {
    /**
     * offset and limit choose the page; a failed read comes back inside the ApiResult, not thrown.
     */
    suspend fun getNotifications(offset: Int, limit: Int): ApiResult<List<NotificationEntity>>
}

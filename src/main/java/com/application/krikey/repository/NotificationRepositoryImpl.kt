/*
 * Reads the signed-in user's notifications from the backend, a page at a time.
 */
package com.application.krikey.repository

import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.NotificationEntity
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.repository.result.ApiResult

class NotificationRepositoryImpl(
    private val apiClient: KrikeyAPIClient,
    private val database: KrikeyDatabase
) : INotificationRepository {

    /**
     * offset and limit pass straight to the backend call in that order, and the page comes back as
     * sent; any Exception from the call becomes ApiResult.error, so a failed page never throws to
     * the caller.
     */
    override suspend fun getNotifications(offset: Int, limit: Int): ApiResult<List<NotificationEntity>> =
        try {
            ApiResult.success(apiClient.apiService.getNotifications(offset, limit))
        } catch (e: Exception) {
            ApiResult.error(e)
        }
}

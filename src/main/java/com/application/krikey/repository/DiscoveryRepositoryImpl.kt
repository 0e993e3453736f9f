/*
 * Reads the discovery screen from the backend: its banners and carousels, and the carousels'
 * contents: the games, the public previews and a carousel's videos.
 */
package com.application.krikey.repository

import android.content.Context
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.Game
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoPreview
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.discovery.Discovery

/**
 * Every read below makes one call on apiClient.apiService and wraps it: what the call returns
 * becomes ApiResult.success, and any Exception it throws becomes ApiResult.error, so callers
 * branch on the result instead of catching.
 */
class DiscoveryRepositoryImpl(
    private val context: Context,
    private val database: KrikeyDatabase,
    private val apiClient: KrikeyAPIClient,
    private val connectivityRepository: IConnectivityRepository,
    private val cacheAssetsManager: ICacheAssetsManager
) : IDiscoveryRepository {

    /**
     * The Discovery comes back exactly as the backend sent it; nothing here caches or stores it.
     */
    override suspend fun getDiscovery(): ApiResult<Discovery> =
        try {
            ApiResult.success(apiClient.apiService.getDiscovery())
        } catch (e: Exception) {
            ApiResult.error(e)
        }

    override suspend fun getGames(): ApiResult<List<Game>> =
        try {
            ApiResult.success(apiClient.apiService.getGames())
        } catch (e: Exception) {
            ApiResult.error(e)
        }

    override suspend fun getUnAuthVideos(): ApiResult<List<VideoPreview>> =
        try {
            // Each item from this endpoint carries its preview in video; only those previews are
            // returned, one per item, in the backend's order.
            ApiResult.success(apiClient.apiService.getUnauthVideos().map { it.video })
        } catch (e: Exception) {
            ApiResult.error(e)
        }

    /**
     * carouselId goes to the backend unchanged; an empty list back is still a success, not an
     * error.
     */
    override suspend fun getCarouselVideos(carouselId: String): ApiResult<List<VideoEntity>> =
        try {
            ApiResult.success(apiClient.apiService.getCarouselVideos(carouselId))
        } catch (e: Exception) {
            ApiResult.error(e)
        }
}

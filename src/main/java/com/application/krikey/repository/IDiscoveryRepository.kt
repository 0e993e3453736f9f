/*
 * What the discovery screen shows: its banners and carousels, and what the carousels show: the
 * games, the public previews for visitors, and a carousel's videos.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.Game
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoPreview
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.discovery.Discovery

interface IDiscoveryRepository {

    suspend fun getDiscovery(): ApiResult<Discovery>

    suspend fun getGames(): ApiResult<List<Game>>

    suspend fun getUnAuthVideos(): ApiResult<List<VideoPreview>>

    suspend fun getCarouselVideos(carouselId: String): ApiResult<List<VideoEntity>>
}

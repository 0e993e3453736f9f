/*
 * What the discovery screen's carousels show: the games, the public previews for visitors, and a
 * carousel's videos.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.Game
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoPreview
import com.application.krikey.repository.result.ApiResult

interface IDiscoveryRepository {

    suspend fun getGames(): ApiResult<List<Game>>

    suspend fun getUnAuthVideos(): ApiResult<List<VideoPreview>>

    suspend fun getCarouselVideos(carouselId: String): ApiResult<List<VideoEntity>>
}

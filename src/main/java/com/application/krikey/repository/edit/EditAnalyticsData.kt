/*
 * What the user applied to a video in the editor (hashtags, filters, effects, stickers, by id) and
 * the kollab the video answers, if any; a pending upload keeps them and sends them with the video.
 */
package com.application.krikey.repository.edit

import com.application.krikey.unity.data.KollabData

data class EditAnalyticsData(
    val hashtagIds: List<String> = emptyList(),
    val filterIds: List<String> = emptyList(),
    val effectIds: List<String> = emptyList(),
    val stickerIds: List<String> = emptyList(),
    val kollab: KollabData? = null
)

/*
 * The paging cursor a video list sends as "unindexed": the last video seen, as URL-safe Base64 of
 * {"videoId":..,"createdAt":..}, so the backend can go on right after it. No video, no cursor.
 */
package com.application.krikey.util

import android.util.Base64
import com.application.krikey.api.models.VideoEntity
import com.google.gson.JsonObject

object VideoEntityEncoder {

    @JvmStatic
    fun encode(video: VideoEntity?): String? {
        if (video == null) {
            return null
        }
        val cursor = JsonObject()
        cursor.addProperty("videoId", video.videoId)
        cursor.addProperty("createdAt", video.createdAt)
        return Base64.encodeToString(
            cursor.toString().toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }
}

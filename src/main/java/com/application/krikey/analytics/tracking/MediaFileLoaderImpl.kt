/*
 * Keeps the "createdVideo" event Unity reported last as the pending created-video analytic: its
 * properties are written to the app's cache (analytics/pending_created_video.json), replacing the
 * one before, so they outlast the app until the video they describe is uploaded.
 */
package com.application.krikey.analytics.tracking

import android.content.Context
import com.application.krikey.analytics.FileUtils
import org.json.JSONObject

class MediaFileLoaderImpl(private val context: Context) : IMediaFileLoader {

    override fun trackCreatedVideo(properties: JSONObject) {
        FileUtils.write(context, properties.toString(), PENDING_FILE, FOLDER)
    }

    companion object {
        private const val FOLDER = "analytics"
        private const val PENDING_FILE = "pending_created_video.json"
    }
}

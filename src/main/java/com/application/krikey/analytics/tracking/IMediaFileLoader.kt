/*
 * Takes the "createdVideo" analytics event Unity reports when a video is made, with the
 * properties Unity sent along.
 */
package com.application.krikey.analytics.tracking

import org.json.JSONObject

interface IMediaFileLoader {
    fun trackCreatedVideo(properties: JSONObject)
}

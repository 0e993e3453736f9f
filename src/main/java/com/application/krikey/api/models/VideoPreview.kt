/*
 * The public face of a video, served to a visitor without a session: what a discovery tile shows.
 */
package com.application.krikey.api.models

data class VideoPreview(
    val videoId: String = "",
    val thumbnailUrl: String = ""
)

/*
 * A video about to be uploaded, as the backend is told of it before the file goes up: the game it
 * was made in, the edits applied (by id), the music, whether it is AR or live, and the kollab
 * video it answers.
 */
package com.application.krikey.api.models

data class VideoUploadRequest(
    val gameId: String?,
    val hashtagIds: List<String>,
    val filterIds: List<String>,
    val effectIds: List<String>,
    val stickerIds: List<String>,
    val musicId: String?,
    val isAr: Boolean?,
    val isLive: Boolean,
    val kollabLeftVideoId: String?
)

/*
 * Where a pending video goes once the backend has given it an id: the video id and the URL its
 * file is uploaded to. Stored flattened in the PendingVideoUploadEntity row.
 */
package com.application.krikey.api.models

data class VideoUpload(
    val videoId: String?,
    val videoUploadUrl: String?
)

/*
 * One tile of a profile's video grid: the video's id, its thumbnail and where it plays from. The
 * all-default instance is the own-profile placeholder tile (an empty thumbnail) that opens the
 * avatar recorder instead of the feed.
 */
package com.application.krikey.api.models.profile

data class ProfileVideo(
    val id: String = "",
    val thumbnailUrl: String = "",
    val gameId: String? = null,
    val hlsPlaylistUrl: String? = null,
    val downloadUrl: String? = null
)

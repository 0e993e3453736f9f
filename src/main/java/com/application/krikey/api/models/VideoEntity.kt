/*
 * A video as the backend returns it and as the user feed keeps it offline in video_entity: its
 * media URLs, owner and game, when it was made, and the likes, kollab and hashtag details the
 * feed shows. The owner (user) and likes come only when the request asks for them ("user,likes").
 */
package com.application.krikey.api.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.application.krikey.ui.discovery.CarouselHashtag

@Entity(tableName = "video_entity")
data class VideoEntity(
    @PrimaryKey val videoId: String = "",
    val userId: String? = null,
    val gameId: String? = null,
    val thumbnailUrl: String = "",
    val hlsPlaylistUrl: String? = null,
    val downloadUrl: String? = null,
    val createdAt: Long = 0,
    val user: BasicUser? = null,
    val likes: List<Like>? = null,
    val isKollab: Boolean = false,
    val kollabInfo: KollabInfo? = null,
    val hashtag: CarouselHashtag? = null,
    val isAr: Boolean = false
)

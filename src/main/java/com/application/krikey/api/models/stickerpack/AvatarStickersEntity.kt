/*
 * The avatar sticker pack the backend made for a user, kept one row per user. Built empty when a
 * user has none stored, so a local pack can still be made from its defaults.
 */
package com.application.krikey.api.models.stickerpack

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_stickers_entity")
data class AvatarStickersEntity(
    @PrimaryKey val userId: String = "",
    val id: String? = null,
    val createdAt: String? = null,
    val trayImageFile: String? = null,
    val stickers: List<Sticker> = emptyList(),
    val version: String? = null
)

/*
 * The avatar sticker pack stored per user: saving replaces the user's row, and get returns it or
 * null.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.api.models.stickerpack.AvatarStickersEntity

@Dao
interface AvatarStickersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAvatarStickers(avatarStickersEntity: AvatarStickersEntity)

    @Query("SELECT * FROM avatar_stickers_entity WHERE userId = :userId")
    fun get(userId: String?): AvatarStickersEntity?
}

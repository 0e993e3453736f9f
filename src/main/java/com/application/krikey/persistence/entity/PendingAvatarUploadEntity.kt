/*
 * Tracks an avatar upload per user through its four steps: profile image, avatar data, sticker
 * data and sticker zip. Each flag turns true when its step has reached the backend; the upload
 * stays active while any step is still outstanding.
 */
package com.application.krikey.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_avatar_upload_entity")
data class PendingAvatarUploadEntity(
    @PrimaryKey val userId: String,
    val profileImageReady: Boolean = false,
    val avatarDataReady: Boolean = false,
    val avatarStickersDataReady: Boolean = false,
    val avatarStickersReady: Boolean = false
) {
    val isProfileImageSynced: Boolean
        get() = profileImageReady

    val isAvatarDataSynced: Boolean
        get() = avatarDataReady

    val isStickersDataSynced: Boolean
        get() = avatarStickersDataReady

    val isStickerZipSynced: Boolean
        get() = avatarStickersReady

    val isActive: Boolean
        get() = !(isProfileImageSynced && isAvatarDataSynced && isStickersDataSynced && isStickerZipSynced)
}

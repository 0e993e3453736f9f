/*
 * Sealed states of an avatar upload, from profile image uploading to sticker pack ready.
 */
package com.application.krikey.repository.avatarupload

sealed class AvatarUploadStatus {
    object UploadingProfileImage : AvatarUploadStatus()
    data class ProfileImageReady(val imageUrl: String) : AvatarUploadStatus()
    object StickerPackReady : AvatarUploadStatus()
}

/*
 * The sticker packs of an avatar as the sticker apps read them (their JSON names), with the store
 * links of the app that makes them.
 */
package com.application.krikey.api.models.stickerpack

import com.google.gson.annotations.SerializedName

data class StickerPack(
    @SerializedName("sticker_packs") val stickerPacks: List<Pack>,
    @SerializedName("ios_app_store_link") val iosUrl: String?,
    @SerializedName("android_play_store_link") val androidUrl: String?
)

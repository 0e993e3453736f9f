/*
 * One sticker pack: what the sticker apps show of it, its stickers, and where its zip of images is
 * served (zipFileUrl, for a pack the backend made).
 */
package com.application.krikey.api.models.stickerpack

import com.google.gson.annotations.SerializedName

data class Pack(
    @SerializedName("tray_image_file") val trayImageFile: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("publisher_email") val publisherEmail: String?,
    @SerializedName("publisher") val publisher: String?,
    @SerializedName("privacy_policy_website") val privacyPolicyWebsite: String?,
    @SerializedName("license_agreement_website") val licenseAgreementWebsite: String?,
    @SerializedName("publisher_website") val publisherWebsite: String?,
    @SerializedName("image_data_version") val imageDataVersion: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("stickers") val stickers: List<Sticker>?,
    @SerializedName("id") val id: String?,
    @SerializedName("zip_file_url") val zipFileUrl: String = ""
)

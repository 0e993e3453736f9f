/*
 * One sticker of a sticker pack, named by its image file inside the pack's folder. In a pack's
 * JSON (the sticker apps' format) the name is "image_file"; the backend's stored avatar stickers
 * call it "imageFile".
 */
package com.application.krikey.api.models.stickerpack

import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName(value = "image_file", alternate = ["imageFile"]) var imageFile: String
)

/*
 * One sticker of a sticker pack, named by its image file inside the pack's folder.
 */
package com.application.krikey.api.models.stickerpack

data class Sticker(
    var imageFile: String
)

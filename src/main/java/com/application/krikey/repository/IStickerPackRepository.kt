/*
 * The avatar's sticker pack as the app builds it in its cache folder (getStickerPack, with the
 * result or the failure as events), and the two settings that say whether to offer the pack in a
 * dialog and on the profile. The DI modules name it FilterRepository.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.api.models.stickerpack.Pack
import com.application.krikey.core.Event

interface IStickerPackRepository {

    val stickerPackDone: LiveData<Event<Pack>>

    val stickerPackError: LiveData<Event<String>>

    fun shouldShowDialog(): Boolean

    fun setShowStickerPackDialog(show: Boolean)

    fun shouldShowProfileButton(): Boolean

    fun setShowProfileButton(show: Boolean)

    suspend fun getStickerPack(userId: String)
}

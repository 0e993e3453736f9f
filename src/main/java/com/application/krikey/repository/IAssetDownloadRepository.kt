/*
 * Declares sticker pack zip downloads as an Observable of File, edit music unpacking, and clean
 * and reset operations.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.edit.EditMusic
import io.reactivex.Observable
import java.io.File

interface IAssetDownloadRepository {

    fun getStickerPackFile(url: String): Observable<File>

    fun unpackEditMusic(editMusics: List<EditMusic>)

    fun clean()

    fun reset()
}

/*
 * Downloads the files the app's assets come as, through the backend client: a sticker pack's zip
 * into the sticker pack folder of the cache (StickerPackRepository unpacks it there, by its name)
 * and the edit screen's music tracks into their own cache folder, each once. clean deletes what
 * was downloaded; reset also stops the music downloads still running.
 */
package com.application.krikey.repository

import android.app.Application
import android.net.Uri
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.edit.EditMusic
import com.application.krikey.config.AccountController
import com.application.krikey.config.SettingsStore
import com.application.krikey.logging.KrikeyLog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File

class AssetDownloadRepositoryImpl(
    private val application: Application,
    private val apiClient: KrikeyAPIClient,
    settingsStore: SettingsStore,
    accountController: AccountController
) : IAssetDownloadRepository {

    private val stickerPackFolder: File
        get() = File(application.cacheDir, "sticker_pack")

    private val editMusicFolder: File
        get() = File(application.cacheDir, "edit_music")

    private val musicDownloads = CompositeDisposable()

    /** The zip at url, saved as stickerPackFolder/<last part of url>; emits that file once. */
    override fun getStickerPackFile(url: String): Observable<File> =
        apiClient.apiService.downloadFile(url)
            .map { body -> save(body, File(stickerPackFolder, fileName(url, "stickerPack.zip"))) }

    /** Downloads each track not yet in editMusicFolder, as <id>.<extension of its url>. */
    override fun unpackEditMusic(editMusics: List<EditMusic>) {
        for (music in editMusics) {
            val target = File(editMusicFolder, music.id + "." + fileName(music.url, "").substringAfterLast('.', "mp3"))
            if (target.exists()) continue
            musicDownloads.add(
                apiClient.apiService.downloadFile(music.url)
                    .subscribeOn(Schedulers.io())
                    .map { body -> save(body, target) }
                    .subscribe({ KrikeyLog.d(TAG, "music ready: ${it.name}") },
                        { KrikeyLog.e(TAG, "music ${music.id} not downloaded: ${it.message}") })
            )
        }
    }

    override fun clean() {
        for (folder in listOf(stickerPackFolder, editMusicFolder)) {
            folder.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    override fun reset() {
        musicDownloads.clear()
        clean()
    }

    /** Writes the body to a part file first, so a broken download never stands as the target. */
    private fun save(body: ResponseBody, target: File): File {
        target.parentFile?.mkdirs()
        val part = File(target.parentFile, target.name + ".part")
        body.use { response ->
            part.outputStream().use { response.byteStream().copyTo(it) }
        }
        if (!part.renameTo(target)) {
            part.delete()
            throw IllegalStateException("could not save ${target.name}")
        }
        return target
    }

    private fun fileName(url: String, fallback: String): String =
        Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() } ?: fallback

    companion object {
        private val TAG = AssetDownloadRepositoryImpl::class.java.simpleName
    }
}

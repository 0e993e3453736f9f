/*
 * Builds a sticker pack in the app cache, either from a locally stored avatar sticker zip plus the
 * user's database record, or from a pack definition fetched from the server plus a downloaded zip.
 * getStickerPack empties the cache folder, writes the pack definition as JSON with non-tray png
 * names changed to webp, places the zip in that folder, unpacks it there and re-encodes those pngs
 * as webp. Success is published through stickerPackDone with the first pack, and failures through
 * stickerPackError as a message. Two preference flags for the dialog and the profile button sit
 * alongside.
 */
package com.application.krikey.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.R
import com.application.krikey.analytics.FileUtils
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.stickerpack.AvatarStickersEntity
import com.application.krikey.api.models.stickerpack.Pack
import com.application.krikey.api.models.stickerpack.StickerPack
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.util.DefaultValues
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class StickerPackRepository(
        private val context: Context,
        private val apiClient: KrikeyAPIClient,
        private val assetDownloadRepository: IAssetDownloadRepository,
        private val preferences: GlobalPreferences,
        private val krikeyDatabase: KrikeyDatabase
) : IStickerPackRepository {

    /**
     * Working directory under the app cache: clean empties it, zips are unpacked into it and the
     * webp files are written there.
     */
    private val stickerPackFolder: File by lazy {
        File(context.cacheDir.absolutePath + "/sticker_pack")
    }

    /**
     * Path of the sticker zip in the app's external Avatar directory; whether it exists alone
     * decides if getStickerPack builds the pack locally or asks the server.
     */
    private val localStickerPackZip: File by lazy {
        File(context.getExternalFilesDir("Avatar"), "AvatarStickers.zip")
    }

    private val _stickerPackDone = MutableLiveData<Event<Pack>>()
    override val stickerPackDone: LiveData<Event<Pack>>
        get() = _stickerPackDone

    override val stickerPackError = MutableLiveData<Event<String>>()

    /**
     * Both the dialog flag and the profile-button flag read false until a setter has stored a
     * value.
     */
    override fun shouldShowDialog(): Boolean {
        return preferences.getBoolean(
                "show_sticker_pack_dialog",
                false
        )
    }

    override fun setShowStickerPackDialog(show: Boolean) {
        preferences.setBoolean(
                "show_sticker_pack_dialog",
                show
        )
    }

    override fun shouldShowProfileButton(): Boolean {
        return preferences.getBoolean(
                "show_sticker_pack_profile_button",
                false
        )
    }

    override fun setShowProfileButton(show: Boolean) {
        preferences.setBoolean(
                "show_sticker_pack_profile_button",
                show
        )
    }

    override suspend fun getStickerPack(userId: String) {
        // All file and network work runs on the IO dispatcher. In the local branch the pack is
        // finished when this returns; in the download branch the zip arrives through an Rx
        // subscription, so this returns before unpacking, and failures there reach the
        // subscriber's error handler rather than this catch.
        withContext(Dispatchers.IO) {
            try {
                // Runs first so files left from an earlier pack cannot mix with the new one.
                clean()

                if(localStickerPackZip.exists()) {
                    val stickerPack = generateLocalStickerPack(userId)
                    saveStickerJsonToFile(stickerPack)
                    prepareLocalStickerPackFile(stickerPack)
                } else {
                    val stickerPack = apiClient.apiService.getStickerPack()
                    saveStickerJsonToFile(stickerPack)
                    downloadStickerPackFile(stickerPack)
                }
            } catch (e: Exception) {
                stickerPackError.postValue(Event(e.message ?: context.getString(R.string.error_sticker_pack)))
                KrikeyLog.e(TAG, e.message)
            }
        }
    }

    private fun clean() {
        // A missing folder makes listFiles return null and ends the method; only direct children
        // are deleted, and a non-empty subdirectory just logs false.
        for (child in stickerPackFolder.listFiles() ?: return) {
            val deleted = child.delete()
            KrikeyLog.d(TAG, child.name + " - DELETED: " + deleted)
        }
    }

    private fun convertToWebpFile() {
        val dir = File(stickerPackFolder.absolutePath)
        for (file in dir.listFiles() ?: return) {
            // Any extension containing png qualifies, and names containing TrayIcon stay png,
            // matching the names saveStickerJsonToFile keeps; for example happy.png is decoded,
            // written as happy.webp and then deleted.
            if (file.extension.contains("png") && !file.name.contains("TrayIcon")) {
                saveAsWebp(BitmapFactory.decodeFile(file.absolutePath),
                        file.name.replace(".png", ""))
                file.delete()
            }
        }
    }

    private fun saveStickerJsonToFile(stickerPack: StickerPack) {
        // Renames the names on the pack object itself, so the same object later sent through
        // stickerPackDone already carries webp names; only the first pack is touched, and an empty
        // list or null stickers are skipped.
        stickerPack.stickerPacks.getOrNull(0)?.stickers?.forEach {
            if (!it.imageFile.contains("TrayIcon"))
                it.imageFile = it.imageFile.replace(".png", ".webp")
        }
        // Serialized after the rename so the stored definition names the files as they will exist
        // after conversion.
        val json = Gson().toJson(stickerPack)
        FileUtils.write(context, json, "sticker_pack_def.json", "sticker_pack")
    }

    private fun prepareLocalStickerPackFile(
            stickerPack: StickerPack
    ) {
        // The copy must sit in stickerPackFolder because unpackZip opens the zip by its name
        // inside that folder.
        val stickerPackZip = File(context.cacheDir, "sticker_pack/stickerPack.zip")

        // copyTo without overwrite throws if the target exists, so an old copy is removed first.
        if(stickerPackZip.exists())
            stickerPackZip.delete()

        localStickerPackZip.copyTo(stickerPackZip)

        unpackAndConvert(stickerPack, stickerPackZip)
    }

    private fun downloadStickerPackFile(
            stickerPack: StickerPack
    ) {
        // Without a first pack nothing is downloaded and neither event fires.
        stickerPack.stickerPacks.getOrNull(0)?.let { data ->
            KrikeyLog.d(TAG, data.zipFileUrl)

            // unpackAndConvert uses only the returned file's name and looks for it in
            // stickerPackFolder, so the downloaded file has to be stored there.
            assetDownloadRepository.getStickerPackFile(data.zipFileUrl)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete { }
                    .subscribe({ file ->
                        unpackAndConvert(stickerPack, file)
                    }, {
                        it.printStackTrace()
                        stickerPackError.postValue(Event(it.message ?: context.getString(R.string.error_sticker_pack)))
                    })
        }
    }

    private fun unpackAndConvert(
            stickerPack: StickerPack,
            file: File
    ) {
        // Only a fully unpacked archive leads to conversion and the done event; a failed unpack
        // has already posted to stickerPackError. Index 0 exists because both callers pass a pack
        // list with at least one entry.
        if (unpackZip(stickerPackFolder.absolutePath, file.name)) {
            convertToWebpFile()
            _stickerPackDone.postValue(Event(stickerPack.stickerPacks[0]))
        }
    }

    private fun unpackZip(path: String, zipName: String): Boolean {
        val inputStream: InputStream
        var zipStream: ZipInputStream? = null
        return try {
            // The zip is read from the same folder it is extracted into.
            inputStream = FileInputStream("$path/$zipName")
            zipStream = ZipInputStream(BufferedInputStream(inputStream))
            var entry: ZipEntry?
            val buffer = ByteArray(1024)
            var count: Int
            // nextEntry returns null after the last entry, which ends the loop.
            while (zipStream.nextEntry.also { entry = it } != null) {
                val fileName = entry!!.name
                // Skip entries whose names would place them outside the target folder
                if (!File("$path/$fileName").canonicalPath.startsWith(File(path).canonicalPath + File.separator)) {
                    zipStream.closeEntry()
                    continue
                }
                // Directory entries only create the folder; file entries are written to the same
                // relative path.
                if (entry!!.isDirectory) {
                    val fmd = File("$path/$fileName")
                    fmd.mkdirs()
                    continue
                }
                FileOutputStream("$path/$fileName").use { fileOutputStream ->
                    // read returns -1 at the end of the current entry, not of the whole archive, so
                    // each file receives only its own bytes, copied in 1024-byte chunks.
                    while (zipStream.read(buffer).also { count = it } != -1) {
                        fileOutputStream.write(buffer, 0, count)
                    }
                }
                zipStream.closeEntry()
            }
            zipStream.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            stickerPackError.postValue(Event(e.message ?: context.getString(R.string.error_sticker_pack)))
            false
        } finally {
            zipStream?.close()
        }
    }

    private fun saveAsWebp(bitmap: Bitmap, fileName: String) {
        // The name passed in has already lost its .png, so only .webp is appended; quality is set
        // to 100.
        FileOutputStream("$stickerPackFolder/$fileName.webp").use { fos ->
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos)
        }
    }

    private fun generateLocalStickerPack(userId: String): StickerPack {
        var avatarStickers = krikeyDatabase
            .avatarStickersDao()
            .get(userId)

        // A user with no stored record gets a default entity, so a pack is still built from its
        // default fields.
        if(avatarStickers == null) {
            avatarStickers = AvatarStickersEntity()
        }

        // Tray image, ids, creation time, version and stickers come from the stored entity; the
        // publisher and name fields are fixed.
        val pack = Pack(
            avatarStickers.trayImageFile,
            avatarStickers.userId,
            avatarStickers.createdAt,
            DefaultValues.defaultValue(),
            "Sample Studio",
            "https://www.sample-studio.example/privacy-policy",
            "https://www.sample-studio.example/privacy-policy",
            "https://www.sample-studio.example/",
            avatarStickers.version,
            "Sample Studio Stickers",
            avatarStickers.stickers,
            avatarStickers.id
        )

        // Wraps exactly one pack, which unpackAndConvert relies on when it reads index 0.
        return StickerPack(listOf(pack), "https://apps.apple.com/us/app/sample-studio/idYOUR_APP_STORE_ID", "https://play.google.com/store/apps/details?id=YOUR_PLAY_STORE_APP_ID&hl=en_US&gl=US")
    }

    companion object {
        private val TAG = StickerPackRepository::class.java.simpleName
    }
}

/*
 * Checks StickerPackRepository's two sources for a sticker pack. With no avatar zip on the device,
 * it downloads the definition and zip the backend holds for the signed-in user. With a zip already
 * on the device, it pairs that zip with the AvatarStickersEntity kept in the database for the
 * user. Either way the pack lands in the sticker_pack cache folder, with each sticker image
 * converted from png to webp and the definition rewritten to the new names. Results arrive through
 * stickerPackDone or stickerPackError, which are awaited on the main looper.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.stickerpack.AvatarStickersEntity
import com.application.krikey.api.models.stickerpack.Sticker
import com.application.krikey.config.AccountController
import com.application.krikey.config.SettingsStore
import com.application.krikey.persistence.GlobalPreferences
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerPackRepositoryTest {

    private val backend = BackendFixture()
    private val app = backend.app
    private val repository: IStickerPackRepository = StickerPackRepository(
        app, backend.apiClient,
        AssetDownloadRepositoryImpl(app, backend.apiClient, SettingsStore(), AccountController()),
        GlobalPreferences(app), backend.database
    )

    @After
    fun stop() = backend.stop()

    /**
     * Encodes a blank 4 by 4 ARGB image as PNG with ImageIO, giving a valid image file for each
     * zip entry.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", it)
    }.toByteArray()

    /**
     * Zips one small PNG under each given name. The names are the entries the pack definitions
     * refer to.
     */
    private fun zipOf(vararg names: String): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { out ->
            for (name in names) {
                out.putNextEntry(ZipEntry(name))
                out.write(png())
            }
        }
    }.toByteArray()

    @Test
    fun theBackendsPackIsDownloadedAndUnpackedIntoTheCacheWithItsDefinition() = runBlocking {
        val state = backend.server.state
        val userId = state.createUser("alice", "secret")
        state.setAvatarStickers(userId, JsonParser.parseString(
            """{"sticker_packs":[{"identifier":"3","name":"Mine","tray_image_file":"TrayIcon.png",
               "stickers":[{"image_file":"happy.png"},{"image_file":"sad.png"}]}]}"""
        ).asJsonObject)
        // The zip is registered under pack identifier 3, the same identifier as in the definition,
        // together with the server's base url.
        state.setStickerZip(userId, zipOf("TrayIcon.png", "happy.png", "sad.png"), "3", backend.server.baseUrl)
        backend.session.signIn("alice", "secret")
        // Removes any avatar zip left on the device, so this test takes the download path rather
        // than the on-device path exercised below.
        File(app.getExternalFilesDir("Avatar"), "AvatarStickers.zip").delete()

        repository.getStickerPack(userId)
        // Waits for either result, so a failure ends the wait early and shows up as a null
        // identifier in the next assertion.
        backend.awaitMain { repository.stickerPackDone.value != null || repository.stickerPackError.value != null }

        assertEquals("3", repository.stickerPackDone.value?.peekContent()?.identifier)
        val folder = File(app.cacheDir, "sticker_pack")
        val pack = JsonParser.parseString(File(folder, "sticker_pack_def.json").readText())
            .asJsonObject.getAsJsonArray("sticker_packs")[0].asJsonObject
        assertEquals(listOf("happy.webp", "sad.webp"),
            pack.getAsJsonArray("stickers").map { it.asJsonObject["image_file"].asString })
        assertTrue(File(folder, "happy.webp").isFile)
        assertTrue(File(folder, "sad.webp").isFile)
        assertTrue(File(folder, "TrayIcon.png").isFile)
        // The png sticker is not left beside its webp copy, while the tray image keeps its png
        // name.
        assertFalse(File(folder, "happy.png").exists())
    }

    @Test
    fun anAvatarZipOnTheDeviceIsPackedWithTheStickersKeptForTheUser() = runBlocking {
        // Writes the zip the repository is to find on the device. No backend data or sign-in is
        // set up for this test.
        File(app.getExternalFilesDir("Avatar"), "AvatarStickers.zip").writeBytes(zipOf("TrayIcon.png", "wave.png"))
        withContext(Dispatchers.IO) {
            // An entity for u-1 with id 7 and a single sticker, wave.png, which the repository is
            // expected to use as the pack definition.
            backend.database.avatarStickersDao.saveAvatarStickers(
                AvatarStickersEntity("u-1", "7", "2020-05-01", "TrayIcon.png", listOf(Sticker("wave.png")), "2")
            )
        }

        repository.getStickerPack("u-1")
        backend.awaitMain { repository.stickerPackDone.value != null }

        assertEquals("7", repository.stickerPackDone.value?.peekContent()?.id)
        val folder = File(app.cacheDir, "sticker_pack")
        // Checks the written definition as text: the sticker's image_file must now name wave.webp.
        assertTrue(File(folder, "sticker_pack_def.json").readText().contains("\"image_file\":\"wave.webp\""))
        assertTrue(File(folder, "wave.webp").isFile)
        assertFalse(File(folder, "wave.png").exists())
    }
}

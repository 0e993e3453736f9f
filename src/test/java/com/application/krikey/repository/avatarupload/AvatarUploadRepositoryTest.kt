/*
 * Drives AvatarUploadRepository against the fixture's server and database, using avatar files that
 * the constructor writes into the app's external "Avatar" folder. Each test calls
 * updateAvatarInformation and then polls the main looper until the user's pending-upload row reads
 * inactive. It then compares the server's profile image, avatar JSON, sticker pack and sticker zip
 * with the local files. The second test covers the retry path. Uploads refused while nobody is
 * signed in leave a pending row equal to a fresh PendingAvatarUploadEntity, and
 * checkForPendingUploads sends them once a session exists.
 */
package com.application.krikey.repository.avatarupload

import com.application.krikey.config.AccountController
import com.application.krikey.config.SettingsStore
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.entity.PendingAvatarUploadEntity
import com.application.krikey.repository.AssetDownloadRepositoryImpl
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.StickerPackRepository
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AvatarUploadRepositoryTest {

    private val backend = BackendFixture()
    private val app = backend.app
    /**
     * A real StickerPackRepository is built here so the first test can check that a finished
     * upload makes it ready to show its dialog.
     */
    private val stickerPacks = StickerPackRepository(
        app, backend.apiClient,
        AssetDownloadRepositoryImpl(app, backend.apiClient, SettingsStore(), AccountController()),
        GlobalPreferences(app), backend.database
    )
    private val repository: IGameRepository =
        AvatarUploadRepository(app, backend.apiClient, stickerPacks, backend.profiles, backend.database)

    private val image = byteArrayOf(1, 2, 3, 4)
    private val avatarData = """{"hair":"red","eyes":2}"""
    /**
     * The archive holds one entry, "happy.png", named like the sticker JSON's image_file and
     * holding the image bytes; the server's copy must match it byte for byte.
     */
    private val zip = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("happy.png")); it.write(image) }
    }.toByteArray()

    /**
     * JUnit makes a new instance for each test, so these four files are rewritten before every
     * test.
     */
    init {
        val folder = app.getExternalFilesDir("Avatar")!!
        File(folder, "ProfileImage.png").writeBytes(image)
        File(folder, "AvatarData.json").writeText(avatarData)
        File(folder, "AvatarStickersData.json").writeText(
            """{"sticker_packs":[{"identifier":"3","tray_image_file":"TrayIcon.png","stickers":[{"image_file":"happy.png"}]}]}"""
        )
        File(folder, "AvatarStickers.zip").writeBytes(zip)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Runs the DAO query on the IO dispatcher and blocks on it; it returns null while no row
     * exists for the user.
     */
    private fun pending(userId: String): PendingAvatarUploadEntity? =
        runBlocking(Dispatchers.IO) { backend.database.pendingAvatarUploadDao.getPendingAvatarUpload(userId) }

    /**
     * The avatar JSON is compared as parsed trees, so spacing and formatting differences in the
     * server's copy don't fail the check; of the sticker pack only the first identifier is
     * checked.
     */
    private fun assertAvatarOnBackend(userId: String) {
        val state = backend.server.state
        assertArrayEquals(image, state.profileImage(userId))
        assertEquals(JsonParser.parseString(avatarData), state.avatarData(userId))
        assertEquals("3", state.stickerPack(userId, backend.server.baseUrl)
            .getAsJsonArray("sticker_packs")[0].asJsonObject["identifier"].asString)
        assertArrayEquals(zip, state.stickerZip(userId))
    }

    @Test
    fun anAvatarsFourUploadsReachTheBackendAndItsPendingFlagsClear() = runBlocking {
        val userId = backend.server.state.createUser("alice", "secret")
        backend.session.signIn("alice", "secret")

        repository.updateAvatarInformation(userId)
        // A missing row yields null, which is not false, so the wait continues until a row exists
        // and is inactive.
        backend.awaitMain { pending(userId)?.isActive == false }

        assertFalse(pending(userId)!!.isActive)
        assertAvatarOnBackend(userId)
        // Besides the server copy, the sticker pack is kept locally under the identifier "3" from
        // the pack JSON.
        val kept = runBlocking(Dispatchers.IO) { backend.database.avatarStickersDao.get(userId) }
        assertEquals("3", kept?.id)
        assertTrue(stickerPacks.shouldShowDialog())
    }

    @Test
    fun uploadsTheBackendRefusedStayPendingAndAreSentAtTheNextCheck() = runBlocking {
        val userId = backend.server.state.createUser("alice", "secret")

        // Nobody signed in: the backend answers every upload with 401.
        repository.updateAvatarInformation(userId)
        // With every upload refused the pending row never turns inactive, so the wait is on the
        // repository's completion log line instead.
        backend.awaitMain { ShadowLog.getLogsForTag("AvatarUploadRepository").any { it.msg == "Avatar Upload Completed" } }

        // Equality with a freshly built entity shows that the refused uploads left the row in its
        // initial pending state.
        assertEquals(PendingAvatarUploadEntity(userId), pending(userId))
        assertNull(backend.server.state.avatarData(userId))

        backend.session.signIn("alice", "secret")
        // The same repository now retries with a signed-in session, and the wait is again on the
        // row turning inactive.
        repository.checkForPendingUploads(userId)
        backend.awaitMain { pending(userId)?.isActive == false }

        assertFalse(pending(userId)!!.isActive)
        assertAvatarOnBackend(userId)
    }
}

/*
 * Runs the DAOs of the process-wide KrikeyDatabase on Dispatchers.IO: the four sync flags of a
 * pending avatar upload, the round trip of a pending video row with its lists and upload record,
 * the ordering and one-week expiry of recent searches, stickers looked up by user, and the
 * clear-all transaction. All tests share one database instance, so each uses its own keys, and the
 * video test deletes the row it wrote.
 */
package com.application.krikey.persistence

import android.text.format.DateUtils
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.VideoUpload
import com.application.krikey.api.models.stickerpack.AvatarStickersEntity
import com.application.krikey.api.models.stickerpack.Sticker
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.persistence.entity.PendingAvatarUploadEntity
import com.application.krikey.repository.livecamera.CameraSettings
import com.application.krikey.repository.search.RecentUserSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KrikeyDatabaseTest {

    /**
     * getInstance gives the same database to every test in the process, so rows can outlive a
     * test.
     */
    private val database = KrikeyDatabase.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Builds a pending video row for a path, with two tags, an empty list, and CameraSettings
     * whose counter is 3; the arguments are positional.
     */
    private fun pendingVideo(path: String) = NotificationEntity2(
        path, "game-1", listOf("tag-1", "tag-2"), listOf("filter-1"), listOf(), listOf("sticker-1"),
        1_000L, null, null, false, "music-1", null, null, CameraSettings().apply { setCounter(3) }, true
    )

    @Test
    fun aPendingAvatarUploadTracksItsFourStepsAndStaysActiveUntilAllAreDone() = runBlocking(Dispatchers.IO) {
        val uploads = database.pendingAvatarUploadDao
        // The row starts with none of its four steps done.
        uploads.insertPendingAvatarUpload(PendingAvatarUploadEntity("avatar-user"))

        uploads.setProfileImageReady("avatar-user", true)
        uploads.setAvatarDataReady("avatar-user", true)
        val halfway = uploads.getPendingAvatarUpload("avatar-user")!!
        assertTrue(halfway.isProfileImageSynced && halfway.isAvatarDataSynced)
        assertFalse(halfway.isStickersDataSynced || halfway.isStickerZipSynced)
        // Two of four steps done leaves the upload active: it stays active while any step is
        // missing.
        assertTrue(halfway.isActive)

        uploads.setAvatarStickersDataReady("avatar-user", true)
        uploads.setAvatarStickersReady("avatar-user", true)
        val done = uploads.getPendingAvatarUpload("avatar-user")!!
        assertTrue(done.isStickersDataSynced && done.isStickerZipSynced)
        // With all four steps done, the upload is no longer active.
        assertFalse(done.isActive)
    }

    @Test
    fun aPendingVideoUploadIsReadBackWithItsListsOnceMarkedUploaded() = runBlocking(Dispatchers.IO) {
        val videos = database.pendingVideoUploadDao()
        videos.insertPendingVideoUpload(pendingVideo("/videos/upload.mp4"))

        // The upload record and the uploaded flag are set by the file path, which serves as the
        // row's key here.
        videos.setVideoUpload("/videos/upload.mp4", "video-1", "https://upload.example/video-1")
        videos.setVideoFileUploaded("/videos/upload.mp4", true)

        // Picked by path, since other tests may have left rows in the shared table.
        val stored = videos.getPendingVideoUploads()!!.single { it!!.videoFilePath == "/videos/upload.mp4" }!!
        assertEquals(listOf("tag-1", "tag-2"), stored.hashtagIds)
        // An empty list round-trips as an empty list.
        assertEquals(listOf<String>(), stored.effectIds)
        // The upload record reads back with the id and URL set by setVideoUpload.
        assertEquals(VideoUpload("video-1", "https://upload.example/video-1"), stored.videoUpload)
        assertTrue(stored.hasUploadedVideoFile)
        // Fields the row builder leaves as null read back as null.
        assertNull(stored.isAR)
        assertNull(stored.kollab)
        assertNotNull(stored.nativeCameraAnalytics)
        // Removed so it cannot disturb other tests on the shared database.
        videos.deletePendingVideoUpload(stored)
    }

    @Test
    fun recentSearchesAreListedNewestFirstAndDroppedAfterAWeek() = runBlocking(Dispatchers.IO) {
        val searches = database.recentSearchDao()
        val now = System.currentTimeMillis()
        val user = BasicUser("user-2", "second", null, false)
        // user-1 is an hour old, user-2 is new and carries a BasicUser, and user-3 is eight days
        // old.
        searches.insert(RecentUserSearch("user-1", now - DateUtils.HOUR_IN_MILLIS, null))
        searches.insert(RecentUserSearch("user-2", now, user))
        searches.insert(RecentUserSearch("user-3", now - 8 * DateUtils.DAY_IN_MILLIS, null))

        // Rows come back newest first: user-2 at now, user-1 an hour before, user-3 eight days
        // before.
        assertEquals(listOf("user-2", "user-1", "user-3"), searches.getRecentUserSearches().map { it.id })
        // The BasicUser stored with a search reads back equal to the one inserted.
        assertEquals(user, searches.getRecentUserSearches().first().user)

        // Worked number: eight days is past the one-week limit, so only user-3 goes, and the
        // hour-old user-1 stays.
        searches.removeOldEntries()
        assertEquals(listOf("user-2", "user-1"), searches.getRecentUserSearches().map { it.id })
    }

    @Test
    fun avatarStickersAreFoundByTheirUser() = runBlocking(Dispatchers.IO) {
        val stickers = AvatarStickersEntity("sticker-user", "pack-1", "2020-01-01", "tray.png",
            listOf(Sticker("one.webp"), Sticker("two.webp")), "1")
        database.avatarStickersDao.saveAvatarStickers(stickers)

        // The entity read back must equal the one saved, sticker list included.
        assertEquals(stickers, database.avatarStickersDao().get("sticker-user"))
        // An unknown user gives null rather than an empty entity.
        assertNull(database.avatarStickersDao().get("someone-else"))
    }

    @Test
    fun signingOutEmptiesTheUsersTables() = runBlocking(Dispatchers.IO) {
        database.pendingAvatarUploadDao.insertPendingAvatarUpload(PendingAvatarUploadEntity("leaving-user"))
        database.pendingVideoUploadDao().insertPendingVideoUpload(pendingVideo("/videos/leaving.mp4"))
        database.avatarStickersDao.saveAvatarStickers(AvatarStickersEntity("leaving-user"))

        // One transaction clears the avatar upload, pending video and avatar sticker tables
        // together.
        database.clearDao().clearAllInTransaction()

        assertNull(database.pendingAvatarUploadDao.getPendingAvatarUpload("leaving-user"))
        // The whole pending video list must be empty afterwards, including rows other tests left
        // behind.
        assertTrue(database.pendingVideoUploadDao().getPendingVideoUploads()!!.isEmpty())
        assertNull(database.avatarStickersDao().get("leaving-user"))
    }
}

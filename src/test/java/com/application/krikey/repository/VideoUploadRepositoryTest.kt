/*
 * Checks VideoUploadRepositoryImpl end to end. KeptVideos records what the upload repository hands
 * to its video repository. BackendFixture.videoUploads builds the upload repository over the
 * fixture's backend, database and session, with collaborators that do nothing. The test signs in,
 * writes a small clip and starts an upload with a hashtag. It then expects one pending upload row
 * marked uploaded, the clip's bytes on the backend under the new video id, and a saved VideoEntity
 * carrying that id, the user and the hashtag.
 */
package com.application.krikey.repository

import androidx.lifecycle.MutableLiveData
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.manager.SessionManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.repository.edit.EditAnalyticsData
import com.application.krikey.repository.edit.EditVideoRepository
import com.application.krikey.repository.livecamera.NativeCameraData
import com.application.krikey.video.VideoListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video repository the upload repository reports to, keeping what it was given. */
class KeptVideos : IVideoRepository2 {
    /**
     * Each NotificationEntity2 passed to saveVideoEntity, in call order.
     */
    val entities = mutableListOf<NotificationEntity2>()
    /**
     * Each VideoEntity passed to saveVideo. The test expects exactly one after an upload.
     */
    val videos = mutableListOf<VideoEntity>()
    /**
     * Listener registration and the id setters do nothing, because only the saved values are
     * checked.
     */
    override fun addItem(rowListener: VideoListener) {}
    override fun removeItem(rowListener: VideoListener) {}
    override fun saveVideoEntity(notificationEntity: NotificationEntity2) { entities.add(notificationEntity) }
    override fun saveVideo(videoEntity: VideoEntity) { videos.add(videoEntity) }
    override fun setVideoId(videoId: Long) {}
    override fun setVideoIdAndPosition(videoId: Long, position: Int) {}
    /**
     * Returns a new, empty LiveData on every call, so nothing set through it is kept.
     */
    override fun getVideoLiveData(): MutableLiveData<VideoState> = MutableLiveData()
}

/** The upload repository as RepositoryModule builds it, over the backend stand-in. */
fun BackendFixture.videoUploads(kept: KeptVideos = KeptVideos()): IVideoUploadRepository =
    VideoUploadRepositoryImpl(
        app, object : EditVideoRepository {
            // Calls about the edited video's path are ignored, and getVideoPath always returns
            // null, so no edited path is offered.
            override fun setVideoPath(videoPath: String) {}
            override fun getVideoPath(): String? = null
        }, GlobalPreferences(app), apiClient,
        object : IMediaFileLoader { override fun trackCreatedVideo(properties: JSONObject) {} },
        kept, database, object : IDatabaseRepository {}, session, object : SessionManager {}
    )

@RunWith(RobolectricTestRunner::class)
class VideoUploadRepositoryTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewVideoIsUploadedAndItsPendingRowMarkedUploaded() = runBlocking {
        val state = backend.server.state
        val userId = state.createUser("alice", "secret")
        state.createHashtag("h1", "birds")
        backend.session.signIn("alice", "secret")
        // Three known bytes, so the backend's copy can be compared byte for byte.
        val file = File(backend.app.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        val kept = KeptVideos()

        // The upload is checked right after this call returns inside runBlocking, so it is
        // expected to be complete by then.
        backend.videoUploads(kept).startUploadVideo(
            "rjr", EditAnalyticsData(hashtagIds = listOf("h1")), "m1", file.absolutePath,
            null, nativeCameraAnalytics = NativeCameraData()
        )

        // Exactly one pending row must exist, because single() fails on none or on several.
        val row = withContext(Dispatchers.IO) { backend.database.pendingVideoUploadDao().getPendingVideoUploads() }!!.single()!!
        assertTrue(row.hasUploadedVideoFile)
        // The video id assigned during the upload, used to fetch the stored bytes from the
        // backend.
        val videoId = row.videoUpload!!.videoId!!
        assertArrayEquals(byteArrayOf(9, 8, 7), state.videoFile(videoId))
        assertEquals(listOf(videoId), kept.videos.map { it.videoId })
        assertEquals(userId, kept.videos.single().userId)
        // The hashtag id given in EditAnalyticsData must reach the saved entity.
        assertEquals("h1", kept.videos.single().hashtag?.id)
    }
}

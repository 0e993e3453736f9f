/*
 * Checks VideoRepository's user feed, its offline fallback and video reports. Pages of two are
 * read with an offset and the last video of the previous page. With the backend stopped, the
 * videos kept from an earlier load are served. Report failures come back as ApiResult.Failure with
 * the HTTP code, or as ApiResult.Error wrapping a NetworkException when the backend cannot be
 * reached.
 */
package com.application.krikey.repository

import com.application.krikey.api.models.VideoEntity
import com.application.krikey.network.NetworkException
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.videofeed.model.FeedType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoRepositoryTest {

    private val backend = BackendFixture()
    private val repository: IVideoRepository = VideoRepository(backend.apiClient, backend.database)

    @After
    fun stop() = backend.stop()

    /**
     * Loads one USER-feed page of size 2 for userId from the given offset, passing the last video
     * seen. A failed cast means the load did not succeed.
     */
    private suspend fun userPage(userId: String, offset: Int, last: VideoEntity?) =
        (repository.loadVideos(FeedType.USER, 2, offset, null, userId, last, null)
                as ApiResult.Success).data

    @Test
    fun aUsersVideosComePagedNewestFirst() = runBlocking {
        val state = backend.server.state
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        // Alice gets five videos and bob gets one in the same game, and bob's must not appear in
        // alice's pages.
        val videos = (1..5).map { state.createVideo(alice, "game-1") }
        state.createVideo(bob, "game-1")

        val first = userPage(alice, 0, null)
        // Offsets 0, 2 and 4 with a page size of 2 give pages of 2, 2 and 1, which together cover
        // all five videos.
        val second = userPage(alice, 2, first.last())
        val third = userPage(alice, 4, second.last())

        // Newest first means the reverse of creation order across the three pages joined.
        assertEquals(videos.reversed(), (first + second + third).map { it.videoId })
        assertEquals("alice", first[0].user?.username)
    }

    @Test
    fun withTheBackendUnreachableTheUsersKeptVideosAreServed() = runBlocking {
        val state = backend.server.state
        val alice = state.createUser("alice", "secret")
        val videos = (1..2).map { state.createVideo(alice) }
        // A first load while the backend is up, expected to keep alice's videos in the database.
        userPage(alice, 0, null)

        // Only the server is stopped. The database still holds the videos, and the same call must
        // now answer from it.
        backend.server.stop()

        assertEquals(videos.reversed(), userPage(alice, 0, null).map { it.videoId })
    }

    @Test
    fun aReportedVideoIsRecordedByTheBackend() = runBlocking {
        val state = backend.server.state
        val videoId = state.createVideo(state.createUser("alice", "secret"))

        val result = repository.reportVideo(videoId)

        assertEquals(videoId, (result as ApiResult.Success).data.objectId)
        // The backend recorded exactly one report, for this video, with item type video.
        assertEquals(listOf(videoId to "video"), state.reports().map { it.objectId to it.itemType })
    }

    @Test
    fun reportsFailAsTheirKind() = runBlocking {
        // An unknown video while the backend is up gives the backend's 404 as a Failure.
        assertEquals(404, (repository.reportVideo("no-such-video") as ApiResult.Failure).code)

        backend.server.stop()

        // The same call with the server stopped gives an Error holding a NetworkException instead
        // of a Failure.
        val offline = repository.reportVideo("no-such-video") as ApiResult.Error
        assertTrue(offline.exception is NetworkException)
    }
}

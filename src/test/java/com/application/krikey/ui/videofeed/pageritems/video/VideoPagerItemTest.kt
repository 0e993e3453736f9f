/*
 * Builds a VideoPagerItem by hand around one video that VideoRepository loads from
 * BackendFixture's server, then binds it to an inflated video_feed_item. It checks that clicking
 * the like button adds and then removes the signed-in user's like on the server, and that the
 * shown count follows. A resumed lifecycle owner lets the binding observe the item's values, and
 * the item's coroutines run in a MainScope that is cancelled after the test.
 */
package com.application.krikey.ui.videofeed.pageritems.video

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.R
import com.application.krikey.config.AccountController
import com.application.krikey.databinding.VideoFeedItemBinding
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.FollowsRepositoryImpl
import com.application.krikey.repository.VideoRepository
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.videofeed.LikesTextFormatter
import com.application.krikey.ui.videofeed.model.FeedType
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPagerItemTest {

    private val backend = BackendFixture()
    private val state = backend.server.state
    private val videos = VideoRepository(backend.apiClient, backend.database)
    private val scope = MainScope()
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
    }

    /**
     * Collects the userId field of each entry in the video's likes array, read from the server's
     * own state rather than the app's.
     */
    private fun likers(videoId: String) =
        state.video(videoId).getAsJsonArray("likes").map { it.asJsonObject.get("userId").asString }

    @Test
    fun theHeartLikesTheVideoAtTheBackendAndTakesTheLikeBack() {
        val alice = state.createUser("alice", "secret")
        val videoId = state.createVideo(state.createUser("bob", "secret"), "game-1")
        // Signed in as alice, so the likes made below are hers.
        runBlocking { backend.session.signIn("alice", "secret") }
        // The cast fails the test unless the load succeeded, and the one id asked for gives the
        // first element.
        val video = runBlocking {
            (videos.loadVideos(FeedType.USER, 1, 0, listOf(videoId), null, null, null) as ApiResult.Success).data[0]
        }
        val item = VideoPagerItem(
            video, SimpleExoPlayer.Builder(backend.app).build(), backend.session, videos,
            FollowsRepositoryImpl(backend.session, backend.profiles, backend.apiClient, backend.database),
            LikesTextFormatter(AccountController(), backend.app), KrikeyNavControllerImpl(), scope
        )
        // The binding is built straight from the inflated root with no component, not through
        // DataBindingUtil.
        val binding = VideoFeedItemBinding(null, LayoutInflater.from(backend.app).inflate(R.layout.video_feed_item, null))
        binding.setPagerItem(item)
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        assertEquals("0", binding.likeCountText.text.toString())

        binding.likeButton.performClick()
        // Waits for the item to record the like, then runs pending bindings so the count text
        // reflects it.
        backend.awaitMain { item.isLiked.value == true }
        binding.executePendingBindings()
        assertEquals(listOf(alice), likers(videoId))
        assertEquals("1", binding.likeCountText.text.toString())

        binding.likeButton.performClick()
        backend.awaitMain { item.isLiked.value == false }
        binding.executePendingBindings()
        // Liking twice leaves no like at the server, because the second click takes it back.
        assertEquals(emptyList<String>(), likers(videoId))
        assertEquals("0", binding.likeCountText.text.toString())
    }
}

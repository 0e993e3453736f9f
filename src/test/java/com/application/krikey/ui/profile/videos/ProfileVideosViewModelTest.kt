/*
 * Checks the profile videos view model against the backend fixture: paging alice's own videos
 * after a leading placeholder, and what tapping an item opens. Each test calls openOwnVideos,
 * which signs alice in, sets the user id, observes the paged LiveData so it loads, and waits for
 * the first page. A tap runs the adapter's item binding for one item and calls the click listener
 * it installs directly. The test then reads the navigation controller's top back-stack entry to
 * see which destination opened and with which arguments.
 */
package com.application.krikey.ui.profile.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.KrikeyNavControllerImplTest
import com.application.krikey.R
import com.application.krikey.api.models.profile.ProfileVideo
import com.application.krikey.media.loader.AnalyticsWrapper
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.BackendFixture
import com.application.krikey.util.IKrikeyActivityCallbackListener
import kotlinx.coroutines.runBlocking
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileVideosViewModelTest {

    private val backend = BackendFixture()
    /**
     * The controller follows activities through lifecycle callbacks, so it is registered before
     * the activity on the next line is created.
     */
    private val navigation = KrikeyNavControllerImpl().also { backend.app.registerActivityLifecycleCallbacks(it) }
    /**
     * A live activity with a navigation graph gives the controller something to navigate in.
     */
    private val screen = Robolectric.buildActivity(KrikeyNavControllerImplTest.GraphActivity::class.java).setup()
    private val state = backend.server.state
    private val alice = state.createUser("alice", "secret")
    /** Alice's videos, newest first. */
    private val ids = (1..13).map { state.createVideo(alice) }.reversed()

    /**
     * The view model's collaborators are assigned by hand from the fixture, not injected.
     */
    private val viewModel = ProfileVideosViewModel(backend.app).apply {
        sessionRepository = backend.session
        profileRepository = backend.profiles
        krikeyNavController = navigation
        krikeyApiClient = backend.apiClient
        globalPreferences = GlobalPreferences(backend.app)
        analyticsWrapper = AnalyticsWrapper(backend.app, object : IKrikeyActivityCallbackListener {
            // Analytics needs a connectivity source, and an empty MutableLiveData never emits.
            override fun connectivityEvents(): LiveData<Boolean> = MutableLiveData()
        })
    }

    @After
    fun stop() = backend.stop()

    /** Alice, signed in, opens her own profile's videos page. */
    private fun openOwnVideos(): PagedList<ProfileVideo> {
        // Bob and his video exist so the test can show that only alice's videos are paged.
        state.createVideo(state.createUser("bob", "secret"))
        runBlocking { backend.session.signIn("alice", "secret") }
        viewModel.setUserId(alice)
        viewModel.videosResultPagedList.observeForever {}
        // Observing forever keeps the LiveData active so the paged list gets built; 11 is the
        // placeholder plus a first page of ten.
        backend.awaitMain { viewModel.videosResultPagedList.value?.size == 11 }
        return viewModel.videosResultPagedList.value!!
    }

    private fun tap(video: ProfileVideo) {
        // Binding position 0 sets the listener as an extra binding variable; the click handler is
        // then taken from it and called directly, with no view involved.
        val item = ItemBinding.of(viewModel.videosOnItemBind).apply { onItemBind(0, video) }
        (item.extraBinding(31) as ProfileVideoClickListener).onVideoClicked(video)
    }

    @Test
    fun pagesTheUsersVideosAfterTheCreatePlaceholder() {
        val videos = openOwnVideos()
        assertEquals(ProfileVideo(), videos[0])
        assertEquals(ids.take(10), videos.drop(1).map { it.id })

        // Touching the last loaded item makes the list load the next page; 14 is the placeholder
        // plus all thirteen videos.
        videos.loadAround(videos.size - 1)
        backend.awaitMain { videos.size == 14 }
        assertEquals(ids, videos.drop(1).map { it.id })
    }

    @Test
    fun tappingAVideoOpensTheUsersFeedAtThatVideo() {
        val videos = openOwnVideos()

        // Index 3 is the third video, so its position among the videos is 2 once the placeholder
        // is skipped.
        tap(videos[3]!!)

        val entry = navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.videoFeed, entry.destination.id)
        // The feed gets only the ten ids loaded so far, not all thirteen.
        assertArrayEquals(ids.take(10).toTypedArray(), entry.arguments!!.getStringArray("video_ids"))
        // Matches the tapped item's position without the placeholder (3 - 1 = 2).
        assertEquals(2, entry.arguments!!.getInt("initial_pos"))
        assertEquals(alice, entry.arguments!!.getString("feed_context_id"))
    }

    @Test
    fun tappingThePlaceholderOpensTheAvatarRecorder() {
        val videos = openOwnVideos()

        tap(videos[0]!!)

        val entry = navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.game, entry.destination.id)
        // Tapping the placeholder opens the game destination with a fixed game id and with
        // "profile" as the source.
        assertEquals("9f62b085-2cb5-43b8-a849-e6d880e86447", entry.arguments!!.getString("game_id"))
        assertEquals("profile", entry.arguments!!.getString("source"))
    }
}

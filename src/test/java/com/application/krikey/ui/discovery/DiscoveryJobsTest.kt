/*
 * Runs the whole app through AppFixture against its backend to check what the discovery screen
 * lists and where its tiles lead. Each test seeds a user, a game and two carousels, launches
 * MainActivity, and finds carousel tiles by walking the view tree for CarouselItemBinding
 * instances. A tile counts as a game tile only when its call-to-action reads "Play"; any other
 * tile is a video tile. The tests idle the main Looper in 50 ms steps until the views they expect
 * appear, tap through fixture.touch, and then check the navigation back stack, Unity messages or
 * the retry button.
 */
package com.application.krikey.ui.discovery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.CarouselItemBinding
import com.application.krikey.repository.avatarupload.GameStateRepository
import com.application.krikey.ui.game.GameFragment
import com.application.krikey.ui.videofeed.VideoFeedPager
import com.application.krikey.ui.videofeed.model.FeedType
import com.unity3d.player.UnityPlayer
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Discovery from the start: what it lists from the backend, and where its tiles lead. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryJobsTest {

    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own fixture,
     * backend state and seeded videos.
     */
    private val fixture = AppFixture()
    private val state = fixture.backend.state

    private val bob = state.createUser("bob", "secret")
    /**
     * The three video ids are kept in creation order, and the feed test compares the feed's items
     * against this exact order.
     */
    private val videos = List(3) { state.createVideo(bob) }

    @After
    fun stop() = fixture.stop()

    /**
     * Signs in and seeds the backend before launching, so discovery's first load can see both
     * carousels. The "games-row" carousel has no videos, yet the tests expect exactly one game
     * tile named RunJiRun in it.
     */
    private fun start(): MainActivity {
        fixture.signIn()
        state.createGame(RUNJIRUN, "RunJiRun", "openRunJiRun")
        state.createCarousel("games-row", emptyList(), "Games", "games")
        state.createCarousel("trending", videos, "Trending")
        return fixture.launch()
    }

    /** The carousel tiles on screen, once the games tile and a video tile are there. */
    private fun tiles(activity: MainActivity): List<CarouselItemBinding> {
        // The list is cleared and refilled on every poll, so it holds one snapshot of the last
        // pass. Polling stops only when a game tile and a video tile are both present; awaitMain's
        // result is dropped here, so callers check the returned list themselves.
        val found = mutableListOf<CarouselItemBinding>()
        fixture.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found.clear()
            collect(activity.window.decorView, found)
            found.any { isGameTile(it) } && found.any { !isGameTile(it) }
        }
        return found
    }

    /**
     * Walks the tree depth first and collects every view bound to a CarouselItemBinding, including
     * rows inside nested RecyclerViews; it finds only views that are currently attached.
     */
    private fun collect(view: View, into: MutableList<CarouselItemBinding>) {
        (DataBindingUtil.getBinding<ViewDataBinding>(view) as? CarouselItemBinding)?.let { into += it }
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }

    private fun isGameTile(tile: CarouselItemBinding) = tile.carouselItemCta.text.toString() == "Play"

    /**
     * Idling after the touch lets click handlers posted to the main Looper run before the caller
     * asserts anything.
     */
    private fun tap(view: View) {
        fixture.touch(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun theStartListsTheServersGamesAndVideosAndAGameTilesPlayGetsItsSceneLoaded() {
        val activity = start()
        // Registers the game id and its command with the Unity player, which later shows a "Unity:
        // openRunJiRun" view once it is asked for that scene.
        activity.getUnityPlayer().addGame(RUNJIRUN, "openRunJiRun")
        // The app asked for its games as it started, before the backend here listed RunJiRun.
        fixture.component.networkState.getClientVersion().subscribeOn(Schedulers.io()).blockingFirst()
        val tiles = tiles(activity)
        assertEquals(1, tiles.count { isGameTile(it) })
        // Only a minimum is checked for video tiles, because the carousel binds just the tiles it
        // has laid out.
        assertTrue(tiles.count { !isGameTile(it) } >= 1)

        val game = tiles.first { isGameTile(it) }
        // FIND_VIEWS_WITH_TEXT matches text that contains the query, ignoring case, so the next
        // line checks for an exact match that is also shown.
        val named = ArrayList<View>().also { game.root.findViewsWithText(it, "RunJiRun", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(named.any { it.isShown && (it as TextView).text.toString() == "RunJiRun" })
        // Only messages sent after this count are inspected, so NavigateTo calls made earlier do
        // not count.
        val sentBefore = UnityPlayer.sentMessages().size
        tap(game.carouselItemCta)
        val entry = fixture.navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.game, entry.destination.id)
        assertEquals(RUNJIRUN, entry.arguments!!.getString("game_id"))

        // Unity, once ready, is asked for the game's scene and reports it loaded: the game shows.
        val unity = fixture.component.gameStateRepository
        // Waits until the game state reaches UNITY_LOAD; awaitMain's boolean is asserted so that a
        // timeout fails the test.
        assertTrue(fixture.awaitMain { unity.currentGameState.status == GameStateRepository.UNITY_LOAD })
        assertEquals(RUNJIRUN, unity.currentGameState.gameId)
        // Takes the last NavigateTo sent since the tap and reads the "command" field of its JSON
        // body.
        val asked = UnityPlayer.sentMessages().drop(sentBefore).filter { it.method == "NavigateTo" }
        assertEquals("openRunJiRun", JSONObject(asked.last().message).getString("command"))
        val player = activity.getUnityPlayer()
        val scene = ArrayList<View>().also { player.findViewsWithText(it, "Unity: openRunJiRun", View.FIND_VIEWS_WITH_TEXT) }
        // single() fails when the scene view is missing or appears more than once.
        assertTrue(player.isShown && scene.single().isShown)
        val screen = with(fixture) { activity.screen() } as GameFragment
        // No fragment in the loading frame means no loading screen covers the game.
        assertEquals(null, screen.childFragmentManager.findFragmentById(R.id.puzzle_loading_framelayout))
    }

    @Test
    fun aVideoTileOpensItsCarouselsFeedAtThatVideo() {
        val activity = start()
        // The carousel's second tile, scrolled into view: the carousel to the top, then the tile.
        val carousel = tiles(activity).first { !isGameTile(it) }.root.parent as RecyclerView
        // carousel.parent is the carousel's row in the outer vertical list, and the row's parent
        // is that list, so the row's adapter position can be looked up.
        val carousels = carousel.parent.parent as RecyclerView
        (carousels.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(carousels.getChildAdapterPosition(carousel.parent as View), 0)
        carousel.scrollToPosition(1)
        assertTrue(fixture.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The holder stays null until position 1 has been laid out, so the loop idles and
            // checks again.
            carousel.findViewHolderForAdapterPosition(1) != null
        })
        tap(carousel.findViewHolderForAdapterPosition(1)!!.itemView)

        val feed = with(fixture) { activity.screen() } as VideoFeedPager
        val page = feed.viewModel.currentPage()!!
        // Waits until the feed page holds all three of the carousel's videos, not just the tapped
        // one.
        assertTrue(fixture.awaitMain { page.items.size == 3 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(FeedType.TAG.ordinal, feed.requireArguments().getInt("feed_type"))
        // The pager opens at index 1, the tapped tile's position in the carousel.
        assertEquals(1, feed.requireView().requireViewById<ViewPager2>(R.id.video_pager).currentItem)
        assertEquals(videos, page.items.map { it.video.videoId })
    }

    @Test
    fun withTheBackendDownDiscoveryOffersARetryThatLoadsTheListsOnceItIsBack() {
        // Seeds the same data as start(), but stops the backend before launch so discovery's first
        // load fails; the seeded state is expected to be served again after backend.start().
        fixture.signIn()
        state.createGame(RUNJIRUN, "RunJiRun", "openRunJiRun")
        state.createCarousel("games-row", emptyList(), "Games", "games")
        state.createCarousel("trending", videos, "Trending")
        fixture.backend.stop()
        val activity = fixture.launch()
        // The retry button must already be in the hierarchy at launch, or !! throws; the test then
        // waits until it is shown.
        val retry = retryButton(activity.window.decorView)!!
        assertTrue(fixture.awaitMain { retry.isShown })

        fixture.backend.start()
        tap(retry)
        // tiles() blocks until both kinds of tile appear, so reaching this assertion means the
        // lists loaded after the retry.
        assertTrue(tiles(activity).isNotEmpty())
        assertFalse(retry.isShown)
    }

    /**
     * Depth-first search for the first Button whose text equals the retry string; returns null
     * when no view matches.
     */
    private fun retryButton(view: View): View? = when {
        view is Button && view.text.toString() == view.context.getString(R.string.retry) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { retryButton(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        /**
         * The one game id used for seeding, for registering with Unity and for checking the
         * game_id navigation argument.
         */
        private const val RUNJIRUN = "7deec36f-b826-40e7-a258-45e3171987d8"
    }
}

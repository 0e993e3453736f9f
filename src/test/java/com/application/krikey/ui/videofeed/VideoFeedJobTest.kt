/*
 * Runs MainActivity against AppFixture's fake backend, whose state each test fills with users,
 * videos, likes and follows before it navigates to the video feed. Pages are read as
 * VideoFeedItemBinding from the pager's RecyclerView, and views are touched through the fixture.
 * Posted main-thread work runs only when the looper is idled, so each step settles and waits with
 * awaitMain before it asserts. The tests cover playback across a swipe, sound, batched paging,
 * likes, deletion, sharing, the kollab camera with no backend, and the toggle.
 */
package com.application.krikey.ui.videofeed

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.VideoFeedItemBinding
import com.application.krikey.likes.LikesDialog
import com.application.krikey.repository.LocalRepositoryImpl
import com.application.krikey.ui.profile.ProfileDirections
import com.application.krikey.ui.videofeed.kollab.CreatorSelectorDialog
import com.application.krikey.ui.videofeed.model.FeedType
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFeedJobTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own fixture and backend state.
     */
    private val fixture = AppFixture()
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    /**
     * Advances the main looper's clock by 50 ms and runs every task due by then, which lets layout
     * and posted callbacks finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun MainActivity.feed() = with(fixture) { screen() } as VideoFeedPager

    private fun VideoFeedPager.pager() = requireView().requireViewById<ViewPager2>(R.id.video_pager)

    /** The page at position as the pager shows it (scrolled to it first). */
    private fun VideoFeedPager.page(position: Int): VideoFeedItemBinding {
        pager().setCurrentItem(position, false)
        // ViewPager2 holds its pages in a RecyclerView kept as its first child.
        val list = pager().getChildAt(0) as RecyclerView
        // Settles before each check, since the holder only appears after a layout pass.
        assertTrue(fixture.awaitMain { settle(); list.findViewHolderForAdapterPosition(position) != null })
        // The item view came from a data-bound layout, so its binding is stored on it; !! fails
        // the test when none is.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The feed of the given videos, as a profile opens one of its list (at the video at position). */
    private fun openFeed(videos: List<String>, at: Int = 0): VideoFeedPager {
        val activity = fixture.launch()
        fixture.navigation.navigate(ProfileDirections.toNestedVideoFeed().setFeedType(FeedType.USER.ordinal)
            .setVideoIds(videos.toTypedArray()).setInitialPos(at))
        settle()
        // Waits for one loaded item per id, so that every position has a page.
        return activity.feed().also { feed -> assertTrue(fixture.awaitMain { feed.viewModel.currentPage()!!.items.size == videos.size }) }
    }

    /** A finger's swipe up the pager, from low on it to high, as a user pages on. */
    private fun VideoFeedPager.swipeUp() {
        val pager = pager()
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        // Sends eleven events: down at step 0, up at step 10 and moves in between. y goes from 0.8
        // to 0.2 of the height below the pager's top, 0.06 per step; on a pager 1000 px tall at
        // the window top that is 800, 740 ... 200, a 600 px drag up its middle.
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = at[1] + pager.height * (0.8f - step * 0.06f)
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + pager.width / 2f, y, 0)
            // Sent through the activity so the event takes the window's normal route to the pager.
            requireActivity().dispatchTouchEvent(event)
            event.recycle()
            // Settling also moves the clock, so the events are 50 ms apart.
            settle()
        }
    }

    /** The page shows its player, naming the video it plays, and neither thumbnail nor loading animation. */
    private fun showsPlayer(page: VideoFeedItemBinding, item: VideoPagerItem): Boolean {
        val named = ArrayList<View>().also {
            page.playerView.findViewsWithText(it, "Video: ${item.video.downloadUrl}", View.FIND_VIEWS_WITH_TEXT)
        }
        // === needs the very player the item holds; singleOrNull needs exactly one view showing
        // the label, and isShown needs that view and all its ancestors to be visible.
        return page.playerView.player === item.player.value && named.singleOrNull()?.isShown == true &&
            page.thumbnailImage.visibility == View.GONE && page.loadingAnimation.visibility == View.GONE
    }

    @Test
    fun theVideoOpenedPlaysASwipePlaysTheNextAndStopsItAndSoundSetsThePlayersVolume() {
        val bob = state.createUser("bob", "secret")
        val feed = openFeed(List(3) { state.createVideo(bob) }, at = 1)
        val items = feed.viewModel.currentPage()!!.items
        // Kept before the swipe so the later check sees that this same player stopped.
        val opened = items[1].player.value!!
        assertEquals(1, feed.pager().currentItem)
        assertTrue(fixture.awaitMain { settle(); showsPlayer(feed.page(1), items[1]) })
        assertTrue(opened.playWhenReady)

        feed.swipeUp()
        assertTrue(fixture.awaitMain { settle(); feed.pager().currentItem == 2 })
        val next = items[2].player.value!!
        assertTrue(fixture.awaitMain { settle(); showsPlayer(feed.page(2), items[2]) && next.playWhenReady })
        assertFalse(opened.playWhenReady)

        // Sound on (as the app starts) goes off, then on again: the player on screen follows.
        fixture.touch(feed.page(2).unmutedButton)
        // Read without waiting: the touch itself must have set the volume to 0.
        assertEquals(0f, next.volume)
        assertTrue(fixture.awaitMain { settle(); feed.page(2).mutedButton.visibility == View.VISIBLE })
        fixture.touch(feed.page(2).mutedButton)
        assertEquals(1f, next.volume)
    }

    @Test
    fun theFeedPagesThroughTheVideosAndSaysAndListsWhoLikedEach() {
        fixture.signIn()
        val me = fixture.component.sessionRepository.userId.value!!
        val bob = state.createUser("bob", "secret")
        val carol = state.createUser("carol", "secret")
        state.follow(me, bob)
        // Reversed so the last video created comes first, the order the feed should list.
        val videos = List(13) { state.createVideo(bob) }.reversed()
        state.like(videos[0], carol)
        state.like(videos[1], carol)
        // Video 1 is liked by carol and then by you, giving "Liked by you and carol" and a count
        // of 2.
        state.like(videos[1], me)
        val activity = fixture.launch()

        // The game's link to the feed: the friends' videos, newest first, ten at a time.
        fixture.navigation.navigate(NavGraphDirections.actionGlobalFeed())
        settle()
        val feed = activity.feed()
        val list = feed.viewModel.currentPage()!!
        assertTrue(fixture.awaitMain { list.items.size == 10 })
        assertEquals(videos.take(10), list.items.map { it.video.videoId })
        assertEquals("Liked by carol", feed.page(0).videoInfoText.text.toString())
        assertEquals("Liked by you and carol", feed.page(1).videoInfoText.text.toString())
        assertEquals("2", feed.page(1).likeCountText.text.toString())
        // Touching the count opens the LikesDialog, a RecyclerView that must list both likers.
        fixture.touch(feed.page(1).likeCountText)
        assertTrue(fixture.awaitMain {
            (activity.supportFragmentManager.findFragmentByTag("LikesDialog")?.view as? RecyclerView)?.adapter?.itemCount == 2
        })
        (activity.supportFragmentManager.findFragmentByTag("LikesDialog") as LikesDialog).dismiss()

        // Showing page 8 of the ten loaded must fetch the other three; isLoading being false shows
        // that the fetch has ended.
        feed.page(8)
        assertTrue(fixture.awaitMain { list.items.size == 13 && list.isLoading.value == false })
        assertEquals(videos, list.items.map { it.video.videoId })
        // From the last page nothing more arrives, so the count stays 13.
        feed.page(12)
        settle()
        assertEquals(13, list.items.size)
    }

    @Test
    fun deletingYourOwnVideoFromTheFeedRemovesIt() {
        fixture.signIn()
        val me = fixture.component.sessionRepository.userId.value!!
        val mine = List(2) { state.createVideo(me) }
        val activity = fixture.launch()

        // As the profile opens a video of its list.
        fixture.navigation.navigate(
            ProfileDirections.toNestedVideoFeed().setFeedType(FeedType.USER.ordinal).setFeedContextId(me)
                .setVideoIds(mine.toTypedArray()).setInitialPos(0)
        )
        settle()
        val feed = activity.feed()
        val list = feed.viewModel.currentPage()!!
        assertTrue(fixture.awaitMain { list.items.size == 2 })
        // Read by reflection from page 0's binding, with the access check turned off.
        val options = VideoFeedItemBinding::class.java.getDeclaredField("ownerActionsLayout")
            .apply { isAccessible = true }.get(feed.page(0)) as View
        // Takes the first two ids: shown sits on page 0 and other comes after it.
        val (shown, other) = list.items.map { it.video.videoId }
        fixture.touch(options)
        assertTrue(fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("DeleteConfirmDialog")?.view != null })
        val confirm = activity.supportFragmentManager.findFragmentByTag("DeleteConfirmDialog")!!
        fixture.touch(confirm.requireView().requireViewById<Button>(R.id.delete_button))

        assertTrue(fixture.awaitMain { settle(); list.items.size == 1 })
        // Only the shown video is gone, both from the backend and from the feed.
        assertFalse(state.videoExists(shown))
        assertTrue(state.videoExists(other))
        assertEquals(listOf(other), list.items.map { it.video.videoId })
    }

    @Test
    fun shareHandsThatVideosLinkToTheShareSheet() {
        val bob = state.createUser("bob", "secret")
        val feed = openFeed(List(2) { state.createVideo(bob) })

        fixture.touch(feed.page(1).shareButton)
        // Robolectric records each started activity; this takes the next recorded one, here the
        // chooser.
        val chooser = shadowOf(feed.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The chooser wraps an ACTION_SEND whose text is the download URL of page 1.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(feed.viewModel.currentPage()!!.items[1].video.downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theCameraOnAKollabOffersItsOwnCreatorWhenTheBackendCannotBeReached() {
        val bob = state.createUser("bob", "secret")
        val feed = openFeed(listOf(state.createVideo(bob, kollabLeftVideoId = state.createVideo(bob))))
        // The page is bound before the backend stops, so only what the touch requests afterwards
        // meets no backend.
        val page = feed.page(0)
        fixture.backend.stop()

        fixture.touch(page.overlayLayout)
        val fragments = feed.requireActivity().supportFragmentManager
        assertTrue(fixture.awaitMain { settle(); fragments.fragments.any { it is CreatorSelectorDialog && it.view != null } })
        val dialog = fragments.fragments.first { it is CreatorSelectorDialog }
        // With no backend to ask, the name shown comes from data the app already held.
        assertEquals("@bob", dialog.requireView().requireViewById<TextView>(R.id.creator_name_text).text.toString())
    }

    @Test
    fun soundSwapsItsButtonsOnEveryPageAndBack() {
        val bob = state.createUser("bob", "secret")
        val feed = openFeed(List(2) { state.createVideo(bob) })
        // Sound starts on, and the hidden button is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, feed.page(0).unmutedButton.visibility)
        assertEquals(View.INVISIBLE, feed.page(0).mutedButton.visibility)

        fixture.touch(feed.page(0).unmutedButton)
        assertTrue(fixture.awaitMain { settle(); feed.page(0).mutedButton.visibility == View.VISIBLE })
        assertEquals(View.INVISIBLE, feed.page(0).unmutedButton.visibility)
        // Page 1 switched too, so the sound state is shared across pages.
        assertEquals(View.VISIBLE, feed.page(1).mutedButton.visibility)
        fixture.touch(feed.page(1).mutedButton)
        assertTrue(fixture.awaitMain { settle(); feed.page(1).unmutedButton.visibility == View.VISIBLE })
        assertEquals(View.INVISIBLE, feed.page(1).mutedButton.visibility)
    }

    @Test
    fun theToggleTurnsOnAndStaysOnForTheNextPage() {
        val bob = state.createUser("bob", "secret")
        val feed = openFeed(List(2) { state.createVideo(bob) })
        assertEquals(View.VISIBLE, feed.page(0).inactiveToggleButton.visibility)
        assertEquals(View.GONE, feed.page(0).activeLabel.visibility)

        fixture.touch(feed.page(0).inactiveToggleButton)
        assertTrue(fixture.awaitMain { settle(); feed.page(0).activeToggleButton.visibility == View.VISIBLE })
        assertEquals(View.INVISIBLE, feed.page(0).inactiveToggleButton.visibility)
        assertEquals(View.VISIBLE, feed.page(0).activeLabel.visibility)
        // Page 1 already shows the active button, so the toggle is shared across pages.
        assertEquals(View.VISIBLE, feed.page(1).activeToggleButton.visibility)
        // Kept where the app reads it as it starts.
        assertEquals(true, LocalRepositoryImpl(fixture.component.globalPreferences).isActive().value)
    }

    @Test
    fun aLikeShowsTheNewLikesLineAndAnUnlikeTheOldOne() {
        // Signed in so the like is yours and the line reads "Liked by you".
        fixture.signIn()
        val bob = state.createUser("bob", "secret")
        val feed = openFeed(listOf(state.createVideo(bob)))
        // With no likes the line is GONE rather than empty.
        assertEquals(View.GONE, feed.page(0).videoInfoText.visibility)

        fixture.touch(feed.page(0).likeButton)
        assertTrue(fixture.awaitMain { settle(); feed.page(0).videoInfoText.visibility == View.VISIBLE })
        assertEquals("Liked by you", feed.page(0).videoInfoText.text.toString())
        fixture.touch(feed.page(0).likeButton)
        assertTrue(fixture.awaitMain { settle(); feed.page(0).videoInfoText.visibility == View.GONE })
    }
}

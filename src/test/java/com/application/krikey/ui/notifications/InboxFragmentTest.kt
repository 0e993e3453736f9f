/*
 * Drives the inbox inside the launched app against the fixture backend. Notifications are seeded
 * on the server and a user is signed in, then the tests read the tab titles and each tab page's
 * rows from the live views. The helpers reach through the ViewPager2's inner RecyclerView to the
 * page at a position and then to that page's list, because a page exists only once it has been
 * laid out. The other tests cover a subscription row opening the shop, the game screen's exit
 * action landing on the inbox, and the retry path after the backend stops.
 */
package com.application.krikey.ui.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.FragmentInboxBinding
import com.application.krikey.ui.game.GameFragmentDirections
import com.application.krikey.ui.shop.ShopFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InboxFragmentTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    /** Signs alice in, with a follow from bob and bob's lead in Yaatra waiting in her inbox. */
    private fun aliceWithNotifications() {
        val state = fixture.backend.state
        state.createGame("yaatra", "Yaatra")
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        // One follow notice with no game, and one leaderboard notice tied to the game created
        // above.
        state.notify(alice, "new_follower", bob, message = "started following you")
        state.notify(alice, "new_leaderboard", bob, title = "Leaderboard", message = "bob leads in Yaatra", gameId = "yaatra")
        // Blocks the test thread until sign-in returns, so the session exists before launch.
        runBlocking { fixture.component.sessionRepository.signIn("alice", "secret") }
    }

    private fun MainActivity.openInbox(): InboxFragment {
        // The inbox is a bottom-navigation destination, so it is opened by touching its menu item.
        fixture.touch(binding.bottomNavigationView.findViewById<View>(R.id.inbox)!!)
        lateinit var inbox: InboxFragment
        // The result of awaitMain is asserted, so an inbox that never appears fails here rather
        // than at the read of the lateinit.
        assertTrue(fixture.awaitMain { with(fixture) { screen() as? InboxFragment }?.also { inbox = it } != null })
        return inbox
    }

    /** Selects a tab and gives the "title / message" of each row its page shows. */
    private fun InboxFragment.rowsUnder(tab: Int): List<String> {
        binding.notificationsTabs.getTabAt(tab)!!.select()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. A page's view holder
        // appears only once that page is laid out.
        val pages = binding.viewPager.getChildAt(0) as RecyclerView
        var rows = emptyList<String>()
        // Rows are read again on every poll until at least one shows. The helper returns whatever
        // the last read found.
        fixture.awaitMain {
            val page = pages.findViewHolderForAdapterPosition(tab)?.itemView as? ViewGroup
            val list = page?.getChildAt(0) as? RecyclerView
            // A row's first child is the title view and its second the message view, joined as
            // "title / message".
            rows = (0 until (list?.childCount ?: 0)).map { i ->
                val row = list!!.getChildAt(i) as ViewGroup
                "${(row.getChildAt(0) as TextView).text} / ${(row.getChildAt(1) as TextView).text}"
            }
            rows.isNotEmpty()
        }
        return rows
    }

    private fun FragmentInboxBinding.tabTitles() =
        (0 until notificationsTabs.tabCount).map { notificationsTabs.getTabAt(it)!!.text.toString() }

    @Test
    fun theInboxTabListsTheServersNotificationsUnderTheirTabs() {
        aliceWithNotifications()
        val inbox = fixture.launch().openInbox()
        // The three tabs appear only once the notifications have loaded.
        assertTrue(fixture.awaitMain { inbox.binding.notificationsTabs.tabCount == 3 })

        assertEquals(listOf("Game", "All", "Social"), inbox.binding.tabTitles())
        assertEquals(listOf("Leaderboard / bob leads in Yaatra"), inbox.rowsUnder(0))
        // The All page lists both notices in an order the test does not fix, so both sides are
        // sorted before they are compared.
        assertEquals(
            listOf("Leaderboard / bob leads in Yaatra", "@bob / started following you").sorted(),
            inbox.rowsUnder(1).sorted()
        )
        assertEquals(listOf("@bob / started following you"), inbox.rowsUnder(2))
    }

    @Test
    fun aTapOnASubscriptionNotificationOpensTheShop() {
        val state = fixture.backend.state
        val alice = state.createUser("alice", "secret")
        state.notify(alice, "new_subscription", state.createUser("krikey", "secret"), title = "Gold", subscriptionType = "gold")
        runBlocking { fixture.component.sessionRepository.signIn("alice", "secret") }
        val activity = fixture.launch()
        val inbox = activity.openInbox()
        assertTrue(fixture.awaitMain { inbox.binding.notificationsTabs.tabCount == 3 })
        // Waits until the All page has rows laid out before the page is reached directly below.
        inbox.rowsUnder(1)

        // Position 1 is the All page. Its first row is the one seeded notification, the
        // subscription.
        val page = (inbox.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        ((page as ViewGroup).getChildAt(0) as RecyclerView).getChildAt(0).performClick()

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is ShopFragment })
    }

    @Test
    fun theGamesExitToNotificationsOpensTheInbox() {
        aliceWithNotifications()
        val activity = fixture.launch()

        // The game screen's action to notifications must show the inbox screen and also land on
        // the inbox destination id.
        fixture.navigation.navigate(GameFragmentDirections.actionGameToNotifications())

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is InboxFragment })
        assertEquals(R.id.inbox, fixture.navigation.navController.currentDestination!!.id)
    }

    @Test
    fun aNetworkFailureShowsTheTimeoutStateAndRetryLoadsTheInbox() {
        aliceWithNotifications()
        val activity = fixture.launch()
        // The backend stops after launch and before the inbox opens, so the first load fails.
        fixture.backend.stop()
        val inbox = activity.openInbox()
        // In the failed state the inbox's view tree must hold exactly one button; single() throws
        // otherwise.
        val retry = inbox.requireView().buttons().single()
        assertTrue(fixture.awaitMain { retry.isShown })
        // No tabs are built while the load is failing.
        assertEquals(0, inbox.binding.notificationsTabs.tabCount)

        fixture.backend.start()
        fixture.touch(retry)

        assertTrue(fixture.awaitMain { inbox.binding.notificationsTabs.tabCount == 3 })
        // The retry button hides once the reload succeeds, and the Social page then shows the
        // follow.
        assertFalse(retry.isShown)
        assertEquals(listOf("@bob / started following you"), inbox.rowsUnder(2))
    }

    /**
     * Depth-first: a ViewGroup gives its children's buttons in child order, and any other view
     * gives itself only if it is a Button.
     */
    private fun View.buttons(): List<Button> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).buttons() }
        else listOfNotNull(this as? Button)
}

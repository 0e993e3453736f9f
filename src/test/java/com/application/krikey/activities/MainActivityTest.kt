/*
 * Launches MainActivity through AppFixture under Robolectric and checks what the user meets first:
 * the discovery screen, back navigation through the shared nav controller, the lost-connection
 * banner, the analytics report for a tab tap, and the link between the bottom tabs and the shown
 * screen. Each test calls fixture.launch() before touching the activity, and stop() tears the
 * fixture down after each test. Pending work on the main looper is run either by idling it or
 * through fixture.awaitMain, whose Boolean result the tests assert.
 */
package com.application.krikey.activities

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.databinding.FragmentDiscoverBinding
import com.application.krikey.ui.discovery.DiscoverFragment
import com.application.krikey.ui.game.GameFragment
import com.application.krikey.ui.notifications.InboxFragment
import com.application.krikey.ui.profile.ProfileFragment
import com.application.krikey.ui.profile.signInSettled
import com.kochava.base.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own fixture.
     */
    private val fixture = AppFixture()
    /**
     * Taken from the fixture before any launch; the first test checks that the launched activity
     * holds this same object as its krikeyNavController.
     */
    private val navigation = fixture.navigation

    @After
    fun stop() = fixture.stop()

    /**
     * Lets the tests write activity.screen(); inside with(fixture) the fixture is the innermost
     * receiver, so the call goes to the fixture's screen() for this activity, and the tests cast
     * its result to fragment classes.
     */
    private fun MainActivity.screen() = with(fixture) { screen() }

    @Test
    fun theAppStartsOnTheDiscoveryScreen() {
        val activity = fixture.launch()

        assertSame(navigation, activity.krikeyNavController)
        val screen = activity.screen() as DiscoverFragment
        // getBinding gives null for a view that was not inflated through data binding, so the
        // check passes only if the discovery layout was bound as FragmentDiscoverBinding.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(screen.requireView()) is FragmentDiscoverBinding)
    }

    @Test
    fun backPressesGoThroughTheNavControllerUntilTheFirstScreenCloses() {
        val activity = fixture.launch()
        val first = activity.screen()
        // Navigating to discover while discover is already shown stacks a second entry; idling the
        // main looper runs the fragment transaction, so a new screen instance replaces the first.
        navigation.navigateTo(R.id.discover)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, activity.screen())

        // The first back press pops that second entry: the first screen is back, the destination
        // is still discover, and the activity stays open.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, activity.screen())
        assertEquals(R.id.discover, navigation.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)

        // With only the start destination left, a back press finishes the activity, which is
        // checked without idling the looper.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInternetBannerShowsWhileTheConnectionIsLost() {
        val activity = fixture.launch()
        val banner = activity.binding.internetBanner
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Lets the shadow deliver network callbacks, so the activity's listeners hear the state
        // changes set below.
        connectivity.setNetworkCallbacksEnabled(true)
        // Builds a Wi-Fi NetworkInfo in the given state; DetailedState.valueOf(state.name) works
        // for the two states used here because both enums have DISCONNECTED and CONNECTED.
        fun network(state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state
        )
        assertFalse(banner.isShown)

        // The system tells of the network lost, then of one available again.
        connectivity.setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED))
        connectivity.setDefaultNetworkActive(false)
        // The banner may appear only after the callback reaches the main thread, so the check
        // waits through awaitMain rather than reading isShown once.
        assertTrue(fixture.awaitMain { banner.isShown })
        // The banner is a view tree, so shows() searches it for the visible text rather than
        // reading one TextView.
        assertTrue(shows(banner, activity.getString(R.string.no_internet_connection)))

        connectivity.setActiveNetworkInfo(network(NetworkInfo.State.CONNECTED))
        connectivity.setDefaultNetworkActive(true)
        // A connected Wi-Fi network and an active default network must hide the banner again.
        assertTrue(fixture.awaitMain { !banner.isShown })
    }

    /**
     * Walks the tree depth first: a shown TextView whose text equals the string matches, and a
     * ViewGroup matches when any child does (&& binds before ||). For example, a layout holding a
     * shown TextView reading the no-connection string matches through its child.
     */
    private fun shows(view: View, text: String): Boolean =
        view is TextView && view.isShown && view.text.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    @Test
    fun aTapOnTheGamesTabIsReported() {
        val activity = fixture.launch()
        // Events may already have been sent during launch, so only those after this count are
        // looked at.
        val sentBefore = Tracker.sentEvents().size

        fixture.touch(activity.binding.bottomNavigationView.findViewById<View>(R.id.games)!!)

        // single() fails unless the tap sent exactly one event.
        val sent = Tracker.sentEvents().drop(sentBefore).single()
        assertEquals(AnalyticsEvents.TAPPED_BUTTON_IN_NAV.value, sent.name)
        assertEquals(AnalyticsAttributes.ProfileValues.GAMES.value, sent.custom.getString("button"))
    }

    @Test
    fun eachTabOpensItsScreenAndTheCheckedTabFollowsTheScreenBack() {
        // A user is signed in before launch, so all tabs are tried with a session in place.
        fixture.signInSettled()
        val activity = fixture.launch()
        val tabs = activity.binding.bottomNavigationView
        // Four tabs, with discovery checked at start.
        assertEquals(4, tabs.menu.size())
        assertEquals(R.id.discover, tabs.selectedItemId)

        // Games, profile and inbox are touched in turn; each touch must show that tab's fragment
        // class and move the check to that tab.
        for ((tab, screen) in listOf(R.id.games to GameFragment::class, R.id.profile to ProfileFragment::class, R.id.inbox to InboxFragment::class)) {
            fixture.touch(tabs.findViewById<View>(tab)!!)
            assertTrue(fixture.awaitMain { screen.isInstance(activity.screen()) })
            assertEquals(tab, tabs.selectedItemId)
        }

        // Back pops the tab screens in reverse order: from inbox to profile, then to games, with
        // the checked tab following each time.
        activity.onBackPressed()
        assertTrue(fixture.awaitMain { activity.screen() is ProfileFragment })
        assertEquals(R.id.profile, tabs.selectedItemId)
        activity.onBackPressed()
        assertTrue(fixture.awaitMain { activity.screen() is GameFragment })
        assertEquals(R.id.games, tabs.selectedItemId)
    }
}

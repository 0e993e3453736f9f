/*
 * Runs KrikeyNavControllerImpl against the real main graph, hosted by a test activity whose app
 * screens are bare fragments. The controller is registered for activity lifecycle callbacks before
 * that activity is built, so it follows the activity from its creation. The tests check that
 * directions land on their destination with their arguments and report it as an event, and that
 * back pops one screen and then finishes the activity.
 */
package com.application.krikey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KrikeyNavControllerImplTest {

    /** Hosts the main graph as the main screen does; its screens are bare fragments here. */
    class GraphActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The factory must be in place before super.onCreate so that every fragment, restored
            // ones included, goes through it; androidx classes such as NavHostFragment are built
            // normally, and every app screen becomes a plain Fragment.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.startsWith("androidx.")) super.instantiate(classLoader, className) else Fragment()
            }
            super.onCreate(savedInstanceState)
            // The container takes the nav host id the main screen uses.
            setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
            val host = NavHostFragment.create(R.xml.main_graph)
            // commitNow makes the host and its graph exist by the time setup() returns, and
            // marking it primary lets it receive back presses.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    /**
     * Properties initialise in order, so the controller is listening before the activity below is
     * created.
     */
    private val navigation = KrikeyNavControllerImpl()
        .also { RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(it) }
    private val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()

    @Test
    fun navigatingToDirectionsMovesTheScreenOnToTheirDestination() {
        // setOrigin adds the origin argument on top of the game id that toGame requires.
        navigation.navigateTo(NavGraphDirections.toGame("5f3566f7-d7d2-4714-9402-a5afccb4790e").setOrigin("discovery"))

        val entry = navigation.navController.currentBackStackEntry!!
        assertEquals(R.id.game, entry.destination.id)
        assertEquals("5f3566f7-d7d2-4714-9402-a5afccb4790e", entry.arguments!!.getString("game_id"))
        assertEquals("discovery", entry.arguments!!.getString("origin"))
        // peekContent reads the reported destination without consuming the event.
        assertEquals(R.id.game, navigation.navigationEvents.value!!.peekContent())
    }

    @Test
    fun backPopsAScreenAndClosesTheActivityOnTheFirstOne() {
        // Settings is pushed onto the graph's start screen.
        navigation.navigate(NavGraphDirections.toSettings())

        navigation.handleBack()
        // The first back returns to discover, the start destination, and leaves the activity open.
        assertEquals(R.id.discover, navigation.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)

        // On the start screen there is nothing left to pop, so back finishes the activity.
        navigation.handleBack()
        assertTrue(activity.isFinishing)
    }
}

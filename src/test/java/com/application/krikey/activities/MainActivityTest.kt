package com.application.krikey.activities

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.application.krikey.KrikeyApplication
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.databinding.FragmentDiscoverBinding
import com.application.krikey.ui.discovery.DiscoverFragment
import com.kochava.base.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication() as KrikeyApplication
    private val navigation = app.appComponent.krikeyNavController

    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun theAppStartsOnTheDiscoveryScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertSame(navigation, activity.krikeyNavController)
        val screen = activity.screen() as DiscoverFragment
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(screen.requireView()) is FragmentDiscoverBinding)
    }

    @Test
    fun backPressesGoThroughTheNavControllerUntilTheFirstScreenCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val first = activity.screen()
        navigation.navigateTo(R.id.discover)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, activity.screen())

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, activity.screen())
        assertEquals(R.id.discover, navigation.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnTheGamesTabIsReported() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sentBefore = Tracker.sentEvents().size

        activity.binding.bottomNavigationView.findViewById<View>(R.id.games)!!.performClick()

        val sent = Tracker.sentEvents().drop(sentBefore).single()
        assertEquals(AnalyticsEvents.TAPPED_BUTTON_IN_NAV.value, sent.name)
        assertEquals(AnalyticsAttributes.ProfileValues.GAMES.value, sent.custom.getString("button"))
    }
}

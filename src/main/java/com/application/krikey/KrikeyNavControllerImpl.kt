/*
 * The app's navigation: registered with the Application as ActivityLifecycleCallbacks, it keeps
 * the activity on screen and drives the NavController of that activity's NavHostFragment
 * (R.id.nav_host_fragment, hosting res/xml/main_graph). Every move it makes is posted to
 * navigationEvents as the id of the destination reached. add/removeDestinationListener navigate to
 * the directions they are handed.
 */
package com.application.krikey

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.application.krikey.core.Event

class KrikeyNavControllerImpl : KrikeyNavController, Application.ActivityLifecycleCallbacks {

    override var activity: Activity? = null
        private set

    /**
     * Throws IllegalStateException when no activity is on screen or it hosts no NavHostFragment.
     */
    override val navController: NavController
        get() {
            val host = (activity as? FragmentActivity)?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
                ?: throw IllegalStateException("No navigation host on screen: $activity")
            return host.navController
        }

    private val events = MutableLiveData<Event<Int>>()
    override val navigationEvents: LiveData<Event<Int>> = events

    override fun navigateTo(id: Int) = moved { navController.navigate(id) }

    override fun navigateTo(directions: NavDirections) = moved { navController.navigate(directions) }

    override fun navigate(directions: NavDirections) = navigateTo(directions)

    override fun addDestinationListener(listener: NavDirections) = navigateTo(listener)

    override fun removeDestinationListener(listener: NavDirections) = navigateTo(listener)

    override fun navigateUp() = moved { navController.navigateUp() }

    override fun navigateBack() = popBackStack()

    override fun popBackStack() = moved { navController.popBackStack() }

    /** Pops every screen above the graph's start destination. */
    override fun resetBackStack() = moved {
        navController.popBackStack(navController.graph.startDestination, false)
    }

    /** False when nothing is left to pop, so the caller lets the system handle the press. */
    override fun handleBackPress(): Boolean {
        val popped = navController.popBackStack()
        if (popped) posted()
        return popped
    }

    /** A screen's own back handling: pops it, or closes the activity when it is the last one. */
    override fun handleBack() {
        if (!handleBackPress()) activity?.finish()
    }

    private fun moved(navigation: () -> Any) {
        navigation()
        posted()
    }

    private fun posted() {
        navController.currentDestination?.let { events.value = Event(it.id) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}

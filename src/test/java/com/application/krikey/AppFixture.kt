package com.application.krikey

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.application.krikey.activities.MainActivity
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.di.AppComponentImpl
import com.application.krikey.server.BackendStandIn
import java.net.BindException
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as it starts, for job tests: the backend stand-in on the app's default base_url (the
 * app builds its API client as it starts, so the stand-in takes that port, waiting up to a minute
 * while another run holds it), the app's own component, and MainActivity launched on demand.
 * Call stop() after each test.
 */
class AppFixture {
    val backend: BackendStandIn = startBackend(URL(KrikeyAPIClient.DEFAULT_BASE_URL).port)
    val app = RuntimeEnvironment.getApplication() as KrikeyApplication
    val component = app.appComponent as AppComponentImpl
    val navigation get() = component.krikeyNavController

    init {
        // The databases are process-wide singletons: an earlier test's session and searches go
        // first, and what the app made of them as it started is let land.
        thread { component.persistentDatabase.clearAllTables(); component.database.clearAllTables() }.join()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the launcher activity, as the app starts. */
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Creates the user on the backend and signs in through the app's session. */
    fun signIn(username: String = "krikey_fan", password: String = "secret-pass") = runBlocking {
        backend.state.createUser(username, password)
        component.sessionRepository.signIn(username, password)
    }

    /** The screen the nav host shows. */
    fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper until done() holds (at most ten seconds); true if it came to hold. */
    fun awaitMain(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Touches the screen at the view's centre as a finger does: a scrolling parent first brings
     * the view on screen, as a user scrolls to it; then a down and an up at that point of its
     * window, handed to the activity (or to the dialog whose window holds the view), then idles.
     * Whatever is at that point gets the touch, so a hidden, empty or covered view doesn't.
     */
    fun touch(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            if (activity != null && view.rootView === activity.window.decorView) activity.dispatchTouchEvent(event)
            else view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Stops the stand-in and signs out: the app's databases are kept from one test's app to the next. */
    fun stop() {
        thread { component.persistentDatabase.clearAllTables(); component.database.clearAllTables() }.join()
        backend.stop()
    }

    companion object {
        fun startBackend(port: Int): BackendStandIn {
            val end = System.currentTimeMillis() + 60_000
            while (true) {
                try {
                    return BackendStandIn(port).start()
                } catch (e: BindException) {
                    if (System.currentTimeMillis() > end) throw IllegalStateException("port $port stays in use", e)
                    Thread.sleep(500)
                }
            }
        }
    }
}

/*
 * The app's start (README, "Start"): `mvn -q test -Dtest=StartApp`. The backend stand-in runs on
 * the app's default base_url with a little discovery content, Robolectric starts the Application
 * and the launcher activity the manifest names, and the first screen is drawn to
 * target/start/first-screen.png and the texts on it printed. As part of the suite it checks that
 * the first screen lists what the backend sent and is drawn.
 */
package com.application.krikey

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.api.KrikeyAPIClient
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val backend = AppFixture.startBackend(URL(KrikeyAPIClient.DEFAULT_BASE_URL).port)

    @After
    fun stop() = backend.stop()

    @Test
    fun theAppStartsOnItsFirstScreenListingWhatTheBackendSent() {
        val creator = backend.state.createUser("krikey_fan", "secret-pass")
        val videos = List(3) { backend.state.createVideo(creator) }
        backend.state.createBanner("trending", "carousels/trending/videos", "Play now")
        backend.state.createCarousel("trending", videos, "Trending now")
        backend.state.createCarousel("fresh", videos.reversed(), "Fresh videos")
        val app = RuntimeEnvironment.getApplication()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        val screen = activity.window.decorView
        val end = System.currentTimeMillis() + 30_000
        while (listed(screen) < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        val png = File("target/start/first-screen.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${app.javaClass.simpleName} started ${launcher.simpleName}; first screen drawn to $png; texts on it:")
        texts(screen).forEach { println("  $it") }

        assertEquals(3, listed(screen))
        val pixels = IntArray(shot.width * shot.height)
        shot.getPixels(pixels, 0, shot.width, 0, 0, shot.width, shot.height)
        assertTrue(pixels.distinct().size > 1)
    }

    /** The items the screen's lists hold (the banner and the carousels; not the carousels' own). */
    private fun listed(view: View): Int = when (view) {
        is RecyclerView -> view.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until view.childCount).sumOf { listed(view.getChildAt(it)) }
        else -> 0
    }

    /** The texts of the TextViews (buttons included) shown in the window, in the view tree's order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.getGlobalVisibleRect(Rect()) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

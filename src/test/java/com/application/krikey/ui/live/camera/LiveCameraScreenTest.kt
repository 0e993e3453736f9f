/*
 * Runs the live camera screen inside the launched app and checks three things: the record timer's
 * countdown, the filter and camera-flip controls, and the path from two recorded takes through the
 * preview to the edit screen. Time moves by idling Robolectric's main looper for set durations, so
 * countdowns and delays run without real waiting. The last test registers fake media tracks with
 * ShadowMediaExtractor before launch, so the bytes of the merged clip can be checked.
 */
package com.application.krikey.ui.live.camera

import android.media.MediaFormat
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.databinding.FragmentLivePreviewBinding
import com.application.krikey.databinding.LiveCameraBinding
import com.application.krikey.ui.edit.EditVideoFragment
import com.application.krikey.ui.live.camera.filter.FreshCameraFilter
import com.application.krikey.ui.live.preview.LivePreviewFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LiveCameraScreenTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    /** The live camera as the app opens it, its binding and its view model. */
    private fun openCamera(): Pair<LiveCameraBinding, CameraViewModel> {
        val activity = fixture.launch()
        fixture.navigation.navigateTo(NavGraphDirections.toLiveCamera())
        // Navigation completes on later looper turns, so the test waits until the current screen
        // is the camera fragment before it reads that screen's view.
        fixture.awaitMain { with(fixture) { activity.screen() } is LiveCameraFragment }
        val screen = with(fixture) { activity.screen() }!!
        // The provider is scoped to the fragment, so the test reads the CameraViewModel stored for
        // that fragment.
        return DataBindingUtil.getBinding<LiveCameraBinding>(screen.requireView())!! to
            ViewModelProvider(screen).get(CameraViewModel::class.java)
    }

    @Test
    fun withA3sTimerRecordCountsDownThenStartsTheTake() {
        val (camera, viewModel) = openCamera()
        fixture.touch(camera.timerButton)
        assertEquals("3s", camera.timerText.text.toString())

        fixture.touch(camera.recordButton)
        // With a 3s timer, after 2100 ms the label reads 1s and the take has not started. After
        // 900 ms more, 3000 ms in all, the recording has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals("1s", camera.timerText.text.toString())
        assertEquals(false, viewModel.recording.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))

        assertEquals(true, viewModel.recording.value)
        // While recording, the title changes to the stop text.
        assertEquals(camera.root.context.getString(R.string.live_camera_stop), camera.titleText.text.toString())
        // A touch on record during a take stops it.
        fixture.touch(camera.recordButton)
        assertEquals(false, viewModel.recording.value)
    }

    @Test
    fun freshAndFlipReachTheCamera() {
        val (camera, viewModel) = openCamera()

        fixture.touch(camera.freshButton)
        // Fresh toggles: the first touch puts a FreshCameraFilter on the camera, and the second
        // sets the filter back to null.
        assertTrue(viewModel.camera.filter is FreshCameraFilter)
        fixture.touch(camera.freshButton)
        assertNull(viewModel.camera.filter)
        // The camera starts back-facing, and each switch flips isFrontFacing.
        fixture.touch(camera.switchCameraButton)
        assertTrue(viewModel.camera.isFrontFacing)
        fixture.touch(camera.switchCameraButton)
        assertFalse(viewModel.camera.isFrontFacing)
    }

    @Test
    fun twoTakesAndDoneOpenThePreviewWhoseDoneOpensTheEditScreenPlayingTheMergedClip() {
        // The extractor reads each take the repository keeps as one video track.
        val live = File(fixture.app.externalCacheDir, "live")
        // Take i is served from live/krikey_live_preview_i under the external cache directory.
        // Take 0 holds the bytes "first-" and take 1 holds "second", so merging them in order
        // gives "first-second".
        listOf("first-", "second").forEachIndexed { i, samples ->
            ShadowMediaExtractor.addTrack(
                DataSource.toDataSource(File(live, "krikey_live_preview_$i").absolutePath),
                MediaFormat.createVideoFormat("video/avc", 720, 1280), samples.toByteArray()
            )
        }
        val activity = fixture.launch()
        val screen = { with(fixture) { activity.screen() } }
        fixture.navigation.navigateTo(NavGraphDirections.toLiveCamera())
        fixture.awaitMain { screen() is LiveCameraFragment }
        val camera = DataBindingUtil.getBinding<LiveCameraBinding>(screen()!!.requireView())!!

        // Four record touches start and stop two takes.
        repeat(4) { fixture.touch(camera.recordButton) }
        // The drop-down button leaves the camera for the preview.
        fixture.touch(camera.dropDownButton)
        fixture.awaitMain { screen() is LivePreviewFragment }
        val preview = DataBindingUtil.getBinding<FragmentLivePreviewBinding>(screen()!!.requireView())!!
        fixture.touch(preview.doneButton)

        // The preview waits 200 ms before it opens the edit screen.
        fixture.awaitMain {
            // Each poll idles the looper 200 ms, so the preview's delay can pass between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            screen() is EditVideoFragment
        }
        val edit = screen() as EditVideoFragment
        val final = fixture.component.liveCameraRepository.getFinalFile()
        // The edit screen's video view must be playing the repository's final file.
        assertEquals(final.absolutePath, shadowOf(edit.videoView).videoPath)
        // The final file holds the samples of both takes, in recording order.
        assertEquals("first-second", final.readText())
    }
}

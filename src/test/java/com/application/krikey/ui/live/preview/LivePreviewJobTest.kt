/*
 * Checks the live preview's speed option from end to end. A clip with one video and one audio
 * track is set up on disk and in ShadowMediaExtractor. Fast speed is then chosen by touch, and
 * done produces the final file that the edit screen's video view plays. The content of that file
 * shows which tracks were kept. The test then opens the preview again and checks that it stays
 * open.
 */
package com.application.krikey.ui.live.preview

import android.media.MediaFormat
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.databinding.FragmentLivePreviewBinding
import com.application.krikey.ui.edit.EditVideoFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LivePreviewJobTest {

    private val fixture = AppFixture()
    /**
     * The repository held by the app's component, so the files the test writes are the ones the
     * screens read.
     */
    private val repository = fixture.component.liveCameraRepository

    @After
    fun stop() = fixture.stop()

    @Test
    fun theFastSpeedChosenByTouchRetimesAndMutesTheClipTheEditScreenPlays() {
        val recorded = repository.getRecordedFile()
        // The file's own text is not what gets merged. The extractor serves the tracks registered
        // below for this path: "frames" as video and "sound" as audio.
        recorded.writeText("frames+sound")
        val source = DataSource.toDataSource(recorded.absolutePath)
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 720, 1280), "frames".toByteArray())
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), "sound".toByteArray())
        val activity = fixture.launch()
        val screen = { with(fixture) { activity.screen() } }
        // Opens the preview directly by its action id, with no recording step.
        fixture.navigation.navigateTo(R.id.to_live_preview)
        fixture.awaitMain { screen() is LivePreviewFragment }
        val preview = DataBindingUtil.getBinding<FragmentLivePreviewBinding>(screen()!!.requireView())!!

        fixture.touch(preview.speedButton)
        // speedFast is the option shown once the speed button has been touched, and choosing it
        // marks it selected.
        fixture.touch(preview.speedFast)
        assertTrue(preview.speedFast.isSelected)
        fixture.touch(preview.doneButton)

        // The edit screen opens once the clip is re-timed, 200 ms after.
        fixture.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            screen() is EditVideoFragment
        }
        val final = repository.getFinalFile()
        assertEquals(final.absolutePath, shadowOf((screen() as EditVideoFragment).videoView).videoPath)
        // Only the video track's bytes remain, because fast speed drops the audio track.
        assertEquals("frames", final.readText())

        // A later preview is not taken for done by the clip this one re-timed.
        fixture.navigation.navigateTo(R.id.to_live_preview)
        // 400 ms is twice the 200 ms the first preview waited before opening the edit screen. A
        // preview that took the existing final file as its finished clip would already have left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(screen() is LivePreviewFragment)
    }
}

package com.application.krikey.ui.live.preview

import android.media.MediaFormat
import android.os.Looper
import com.application.krikey.AppFixture
import com.application.krikey.activities.MainActivity
import com.application.krikey.ui.edit.EditVideoFragment
import com.application.krikey.ui.live.utils.SpeedOption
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
    private val repository = fixture.component.liveCameraRepository
    private val viewModel = LivePreviewViewModel(fixture.app).apply {
        krikeyNavController = fixture.navigation
        liveCameraRepository = repository
        nativeCameraAnalyticsRepository = fixture.component.nativeCameraAnalyticsRepository
        init()
    }

    @After
    fun stop() = fixture.stop()

    /** The edit screen, once the nav host shows it (the preview waits 200 ms before it navigates). */
    private fun MainActivity.editScreen(): EditVideoFragment? {
        var screen: EditVideoFragment? = null
        fixture.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            screen = with(fixture) { screen() } as? EditVideoFragment
            screen != null
        }
        return screen
    }

    @Test
    fun doneAtNormalSpeedOpensTheEditScreenWithTheRecordedClip() {
        val activity = fixture.launch()
        repository.getRecordedFile().writeText("clip")

        viewModel.onClickDoneButton()

        val screen = activity.editScreen()!!
        assertEquals(repository.getFinalFile().absolutePath, shadowOf(screen.videoView).videoPath)
        assertEquals("clip", repository.getFinalFile().readText())
    }

    @Test
    fun doneAtAnotherSpeedOpensTheEditScreenOnceTheClipIsRetimedAndMuted() {
        val activity = fixture.launch()
        val recorded = repository.getRecordedFile()
        recorded.writeText("frames+sound")
        val source = DataSource.toDataSource(recorded.absolutePath)
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 720, 1280), "frames".toByteArray())
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), "sound".toByteArray())
        viewModel.speedOption = SpeedOption.FAST

        viewModel.onClickDoneButton()

        val screen = activity.editScreen()!!
        assertTrue(repository.getFinalFile().exists())
        assertEquals("frames", repository.getFinalFile().readText())
        assertEquals(repository.getFinalFile().absolutePath, shadowOf(screen.videoView).videoPath)
    }
}

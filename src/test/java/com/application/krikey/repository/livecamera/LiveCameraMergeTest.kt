/*
 * Records three camera segments through LiveCameraRepository and merges them into the preview
 * file. Each segment's saved path is registered with Robolectric's ShadowMediaExtractor as one
 * H.264 video track whose samples are the segment's text. The merged file therefore reads as those
 * texts joined in order. The merge reports back through a listener on completion, so the test
 * waits on a latch.
 */
package com.application.krikey.repository.livecamera

import android.media.MediaFormat
import com.application.krikey.AppFixture
import com.application.krikey.ui.live.utils.VideoCombineListener
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LiveCameraMergeTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun theRecordedSegmentsAreMergedInOrderIntoThePreviewFile() {
        val repository = fixture.component.liveCameraRepository
        // Segments are expected as krikey_live_preview_0, _1 and _2 in the "live" folder under the
        // external cache, numbered by the order they were saved in.
        val live = File(fixture.app.externalCacheDir, "live")
        // The camera's segments: each recording is written to the recorded path (the camera
        // stands in here), and the extractor reads each saved segment as one video track.
        listOf("first-", "second-", "third").forEachIndexed { i, samples ->
            ShadowMediaExtractor.addTrack(
                DataSource.toDataSource(File(live, "krikey_live_preview_$i").absolutePath),
                MediaFormat.createVideoFormat("video/avc", 720, 1280), samples.toByteArray()
            )
        }
        // The first recording asks for its path with true and the later ones with false; each
        // saveSplitedFile call stores the current recording as the next segment.
        File(repository.getRecordedFilePath(true)).writeText("first-")
        repository.saveSplitedFile()
        File(repository.getRecordedFilePath(false)).writeText("second-")
        repository.saveSplitedFile()
        // The third recording gets no saveSplitedFile call, yet three paths are counted after the
        // merge.
        File(repository.getRecordedFilePath(false)).writeText("third")
        val merged = CountDownLatch(1)

        repository.mergeVideosToPreview(object : VideoCombineListener {
            override fun onCombineFinished() = merged.countDown()
            // Rethrowing a failure means the latch is never released, so await returns false after
            // 10 seconds and the test fails.
            override fun onCombineFailed(error: Exception) = throw error
        })

        assertTrue(merged.await(10, TimeUnit.SECONDS))
        assertEquals(3, repository.getLiveFilePaths().size)
        assertEquals("first-second-third", repository.getRecordedFile().readText())
    }
}

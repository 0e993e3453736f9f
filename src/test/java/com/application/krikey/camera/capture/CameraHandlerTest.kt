/*
 * Runs a CameraThread with a preview, sends a tap position through its handler, and reads the
 * focus area the camera ended up with. Stopping the preview must then release the camera.
 */
package com.application.krikey.camera.capture

import android.graphics.Rect
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraHandlerTest {

    @Test
    fun aTapFocusesTheCameraAroundThatPointOfThePreview() {
        val thread = CameraThread(null).apply { start() }
        val handler = thread.getHandler()
        handler.startPreview(640, 480)

        // Three quarters across and a quarter down a 1080x1920 preview.
        handler.changeManualFocusPoint(810f, 480f, 1080, 1920)
        // The handler works through its queue in order, so when this posted runnable runs, the
        // focus change sent before it has been handled.
        val handled = CountDownLatch(1)
        handler.post { handled.countDown() }
        assertTrue(handled.await(5, TimeUnit.SECONDS))

        val area = thread.camera!!.parameters.focusAreas.single()
        // The expected rect is centered on (500, -500) in the camera's -1000..1000 area space:
        // 0.75 × 2000 − 1000 = 500 across and 0.25 × 2000 − 1000 = −500 down, with a box 200 wide
        // and 200 high.
        assertEquals(Rect(400, -600, 600, -400), area.rect)
        handler.stopPreview(true)
        assertNull(thread.camera)
    }
}

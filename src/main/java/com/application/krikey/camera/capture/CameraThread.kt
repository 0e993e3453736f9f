/*
 * The camera's own thread: run() gives it a looper and a CameraHandler, and every camera call the
 * handler forwards runs here, in queue order. startPreview opens the back camera with the preview
 * size nearest the one asked for, in continuous focus where the camera has it, drawing into the
 * given texture; releaseCamera stops and releases it. A manual focus point is a tap on the preview
 * view, turned into the camera's focus-area space (-1000..1000 on each axis, the view's corners
 * at the ends) as a small square around the tap, focused once; auto focus goes back to
 * continuous focus. The flash switches between torch and off.
 */
package com.application.krikey.camera.capture

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper
import kotlin.math.abs

@Suppress("DEPRECATION")
class CameraThread(private val surfaceTexture: SurfaceTexture?) : Thread("CameraThread") {

    private val readyFence = Object()
    private var handler: CameraHandler? = null
    var camera: Camera? = null
        private set

    /** The thread's handler, once run() has made it (waits for that). */
    fun getHandler(): CameraHandler {
        synchronized(readyFence) {
            while (handler == null) {
                readyFence.wait()
            }
            return handler!!
        }
    }

    override fun run() {
        Looper.prepare()
        synchronized(readyFence) {
            handler = CameraHandler(this)
            readyFence.notifyAll()
        }
        Looper.loop()
    }

    /** A caller stopping the preview waits only while a camera is open to be released. */
    fun shouldWait(): Boolean = camera != null

    fun startPreview(width: Int, height: Int) {
        val camera = camera ?: Camera.open()
        this.camera = camera
        val parameters = camera.parameters
        val size = parameters.supportedPreviewSizes.minByOrNull {
            abs(it.width - width) + abs(it.height - height)
        }
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height)
        }
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO in parameters.supportedFocusModes.orEmpty()) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        camera.parameters = parameters
        if (surfaceTexture != null) {
            camera.setPreviewTexture(surfaceTexture)
        }
        camera.startPreview()
    }

    fun releaseCamera() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun changeAutoFocus() {
        val camera = camera ?: return
        camera.cancelAutoFocus()
        val parameters = camera.parameters
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO in parameters.supportedFocusModes.orEmpty()) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        if (parameters.maxNumFocusAreas > 0) {
            parameters.focusAreas = null
        }
        camera.parameters = parameters
    }

    fun changeManualFocusPoint(eventX: Float, eventY: Float, viewHeight: Int, viewWidth: Int) {
        val camera = camera ?: return
        if (viewWidth <= 0 || viewHeight <= 0) return
        val parameters = camera.parameters
        if (parameters.maxNumFocusAreas <= 0) return
        val x = (eventX / viewWidth * 2000 - 1000).toInt()
        val y = (eventY / viewHeight * 2000 - 1000).toInt()
        val left = (x - FOCUS_AREA_HALF).coerceIn(-1000, 1000 - 2 * FOCUS_AREA_HALF)
        val top = (y - FOCUS_AREA_HALF).coerceIn(-1000, 1000 - 2 * FOCUS_AREA_HALF)
        camera.cancelAutoFocus()
        parameters.focusAreas = listOf(
            Camera.Area(Rect(left, top, left + 2 * FOCUS_AREA_HALF, top + 2 * FOCUS_AREA_HALF), 1000)
        )
        if (Camera.Parameters.FOCUS_MODE_AUTO in parameters.supportedFocusModes.orEmpty()) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        camera.parameters = parameters
        camera.autoFocus { _, _ -> }
    }

    fun switchFlashMode() {
        val camera = camera ?: return
        val parameters = camera.parameters
        if (Camera.Parameters.FLASH_MODE_TORCH !in parameters.supportedFlashModes.orEmpty()) return
        parameters.flashMode =
            if (parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH) Camera.Parameters.FLASH_MODE_OFF
            else Camera.Parameters.FLASH_MODE_TORCH
        camera.parameters = parameters
    }

    companion object {
        /** Half the side of the focus square, in focus-area units. */
        private const val FOCUS_AREA_HALF = 100
    }
}

/*
 * Runs camera requests as messages on a looper thread and hands each one to a CameraThread there.
 * The public methods only post messages. handleMessage runs on the looper's thread and forwards
 * each message to the thread object, so camera calls stay on one thread in queue order. A stop
 * request releases the camera and wakes any caller blocked in stopPreview through the shared sync
 * lock. It then quits the looper and drops the thread reference, so later messages do nothing.
 */
package com.application.krikey.camera.capture

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.application.krikey.logging.KrikeyLog

class CameraHandler(private var thread: CameraThread?) : Handler() {
    private val sync = Object()
    private var viewHeight = 0
    private var viewWidth = 0
    private var eventX = 0f
    private var eventY = 0f

    fun startPreview(width: Int, height: Int) {
        sendMessage(obtainMessage(MSG_PREVIEW_START, width, height))
    }

    /**
     * request to stop camera preview
     * @param needWait need to wait for stopping camera preview
     */
    fun stopPreview(needWait: Boolean) {
        // The message is sent while sync is held, so the handler can only reach notifyAll after
        // wait has released the lock, and the wake-up cannot be missed.
        synchronized(sync) {
            sendEmptyMessage(MSG_PREVIEW_STOP)
            if (needWait && thread != null && thread!!.shouldWait()) {
                try {
                    // Blocks until the stop branch has released the camera. Calling this from the
                    // handler's own thread would block it before it could process the stop. An
                    // interrupt ends the wait early with no report.
                    sync.wait()
                } catch (e: InterruptedException) {
                }
            }
        }
    }

    fun switchFlashMode() {
        sendMessage(obtainMessage(MSG_SWITCH_FLASH))
    }

    fun changeAutoFocus() {
        sendMessage(obtainMessage(MSG_CHANGE_AUTOFOCUS))
    }

    /**
     * request to focus on a tap at (eventX, eventY) of a preview view of the given size
     */
    fun changeManualFocusPoint(eventX: Float, eventY: Float, viewWidth: Int, viewHeight: Int) {
        this.eventX = eventX
        this.eventY = eventY
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        sendMessage(obtainMessage(MSG_CHANGE_MANUALFOCUS))
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_PREVIEW_START -> thread?.startPreview(msg.arg1, msg.arg2)
            MSG_PREVIEW_STOP -> {
                thread?.releaseCamera()
                synchronized(sync) { sync.notifyAll() }
                try {
                    val looper = Looper.myLooper()
                    looper?.quit()
                    // removeCallbacks takes a Runnable, so this drops any still-queued posting of
                    // the thread object itself.
                    thread?.let { removeCallbacks(it) };
                    removeMessages(MSG_PREVIEW_START)
                    removeMessages(MSG_PREVIEW_STOP)
                    removeMessages(MSG_CHANGE_MANUALFOCUS)
                    removeMessages(MSG_CHANGE_AUTOFOCUS)
                    removeMessages(MSG_SWITCH_FLASH)
                } catch (e: Exception) {
                    KrikeyLog.e(TAG, "Error to remove messages: ${e.message}")
                }
                thread = null
            }
            MSG_CHANGE_AUTOFOCUS -> thread?.changeAutoFocus()
            MSG_CHANGE_MANUALFOCUS -> thread?.changeManualFocusPoint(eventX, eventY, viewHeight, viewWidth)
            MSG_SWITCH_FLASH -> thread?.switchFlashMode()
            else -> throw RuntimeException("unknown message:what=" + msg.what)
        }
    }

    companion object {
        private val TAG: String = CameraHandler::class.java.simpleName

        /**
         * request to start camera preview
         */
        private const val MSG_PREVIEW_START = 1

        /**
         * request to stop camera preview
         */
        private const val MSG_PREVIEW_STOP = 2

        /**
         * request to change manual focus
         */
        private const val MSG_CHANGE_MANUALFOCUS = 3

        /**
         * request to change auto focus
         */
        private const val MSG_CHANGE_AUTOFOCUS = 4

        /**
         * request to switch flash mode
         */
        private const val MSG_SWITCH_FLASH = 5
    }
}

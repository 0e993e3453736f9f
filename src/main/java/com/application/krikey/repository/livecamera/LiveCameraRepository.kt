/*
 * Manages the files behind the live camera. Each take is recorded into one fixed cache file, and
 * finished segments are copied into a numbered "live" folder. They are then merged back into the
 * recording file for preview and re-timed into a final file. previewIndex numbers the segments,
 * and the folder is emptied whenever numbering starts from zero. Both sizes stay 0x0 until
 * setVideoSize runs. The final video's readiness is posted through LiveData whether re-timing
 * completes, fails or is cancelled.
 */
package com.application.krikey.repository.livecamera

import android.content.Context
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.ui.live.utils.SpeedOption
import com.application.krikey.ui.live.utils.VideoCombineListener
import com.application.krikey.ui.live.utils.VideoMerger
import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.composer.Mp4Composer
import java.io.File

class LiveCameraRepository(
    private val context: Context
) : ILiveCameraRepository {

    private var cameraSize = Size(0, 0)
    private var videoSize = Size(0, 0)
    /**
     * Index of the next segment file; it goes up only when a segment is actually copied.
     */
    private var previewIndex = 0

    private val _finalVideoReady = MutableLiveData<Event<Boolean>>()
    override fun getFinalVideoReady(): LiveData<Event<Boolean>> {
        return _finalVideoReady
    }

    companion object {
        private val TAG = LiveCameraRepository::class.java.simpleName
        private const val RECORDED_FILE_NAME = "krikey_live_recorded.mp4"
        private const val FINAL_FILE_NAME = "krikey_live_final.mp4"
    }

    private fun cleanLiveFolder() {
        val files = createLiveVideosFolder().listFiles()
        // listFiles gives null when the folder can't be listed, and then nothing is deleted.
        files?.forEach {
            it.delete()
        }
    }

    private fun saveFileToRecord() {
        val originFile = File(context.externalCacheDir, RECORDED_FILE_NAME)
        val destinationFile =
            File(context.externalCacheDir, "live/krikey_live_preview_$previewIndex")

        // An old file at this index is removed first because copyTo without overwrite throws if
        // the target exists.
        if (destinationFile.exists()) {
            destinationFile.delete()
        }

        // With no recording present, nothing is copied and the index does not advance.
        if (!originFile.exists()) {
            return
        }

        originFile.copyTo(destinationFile)

        previewIndex++
    }

    override fun copyToFinalPath() {
        val recordedFile = File(context.externalCacheDir, RECORDED_FILE_NAME)
        val finalFile = File(context.externalCacheDir, FINAL_FILE_NAME)

        if (finalFile.exists()) {
            finalFile.delete()
        }

        // copyTo throws if the recording file is missing.
        recordedFile.copyTo(finalFile)
    }

    override fun saveSplitedFile() {

        // Index zero means a new take, so segments left from the previous take are cleared before
        // the first one is saved.
        if (previewIndex == 0) {
            cleanLiveFolder()
        }

        saveFileToRecord()
    }

    fun createLiveVideosFolder(): File {
        val liveFolder = File(context.externalCacheDir, "live")
        if (!liveFolder.exists()) {
            liveFolder.mkdir()
        }
        return liveFolder
    }


    override fun setVideoSize(screenWidth: Int, screenHeight: Int) {
        val height = 720
        // Height is fixed at 720 and width follows the screen ratio with integer division; for
        // example, a 1080x2244 screen gives 1496, which is rounded up to 1504. A screenWidth of
        // zero throws ArithmeticException.
        var width = (screenHeight * height) / screenWidth
        // Round the width up to a multiple of 16
        if (width % 16 != 0) {
            val div = width % 16
            width += 16 - div
        }

        this.videoSize = Size(width, height)
        // The camera size is the video size turned sideways.
        this.cameraSize = Size(height, width)
    }

    override fun mergeVideosToPreview(listener: VideoCombineListener) {
        // The latest recording is stored as the last segment first, so the merge includes it.
        saveSplitedFile()

        // The merge writes into the recording file, which was just copied away as a segment, so
        // the combined video replaces it.
        val list = getLiveFilePaths().toMutableList()
        val videoMerger = VideoMerger(
            context,
            list,
            File(context.externalCacheDir, RECORDED_FILE_NAME),
            listener
        )
        videoMerger.start()
    }

    override fun getRecordedFilePath(singleFile: Boolean): String {
        if (singleFile) {
            previewIndex = 0
            cleanLiveFolder()
        }
        // The file is only deleted, not created; its path is handed to the recorder to write.
        return createEmptyFile(RECORDED_FILE_NAME).absolutePath
    }

    override fun updateSpeedPlayback(speedOption: SpeedOption) {
        val mp4Composer = Mp4Composer(
            getRecordedFile().absolutePath,
            createEmptyFile(FINAL_FILE_NAME).absolutePath
        )
        mp4Composer.fillMode(FillMode.PRESERVE_ASPECT_FIT)
        mp4Composer.mute(true)
        // Output is re-timed by the speed option's value, muted, fit to keep the aspect ratio and
        // encoded at 3,000,000 bits per second.
        mp4Composer.timeScale(speedOption.getValue())
        mp4Composer.videoBitrate(3000000)
        mp4Composer.listener(object : Mp4Composer.Listener {
            override fun onProgress(progress: Double) {}
            override fun onFailed(exception: Exception) {
                KrikeyLog.d(TAG, "Mp4Composer onFailed ${exception.message}")
                // On failure or cancellation, the unchanged recording becomes the final file, so
                // observers still get one.
                copyToFinalPath()
                // postValue is used because it may be called off the main thread.
                _finalVideoReady.postValue(Event(true))
            }

            override fun onCompleted() {
                KrikeyLog.d(TAG, "Mp4Composer onCompleted")
                _finalVideoReady.postValue(Event(true))
            }

            override fun onCanceled() {
                KrikeyLog.d(TAG, "Mp4Composer onCanceled")
                copyToFinalPath()
                _finalVideoReady.postValue(Event(true))
            }

            override fun onCurrentWrittenVideoTime(presentationTimeUs: Long) {}
        })
        mp4Composer.start()
    }

    private fun createEmptyFile(name: String): File {
        val uri = File(context.externalCacheDir, name)

        if (uri.exists()) {
            uri.delete()
        }
        return uri
    }

    override fun getCameraSize(): Size {
        return cameraSize
    }

    override fun getVideoSize(): Size {
        return videoSize
    }

    override fun getRecordedFile(): File {
        return File(context.externalCacheDir, RECORDED_FILE_NAME)
    }

    override fun getFinalFile(): File {
        return File(context.externalCacheDir, FINAL_FILE_NAME)
    }

    override fun getLiveFilePaths(): List<String> {
        // In recording order: by the segment index that ends each name (a listing has no order).
        return createLiveVideosFolder().listFiles()?.sortedBy {
            // Numeric sorting puts _10 after _9, not after _1; a name with no number maps to null,
            // and sortedBy places it first.
            it.name.substringAfterLast('_').toIntOrNull()
        }?.map {
            it.absolutePath
        }?.toList() ?: emptyList()
    }

}

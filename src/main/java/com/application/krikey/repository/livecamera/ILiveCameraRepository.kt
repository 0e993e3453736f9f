/*
 * Contract for the live camera's recording storage. It covers sizing the camera and video frames,
 * saving recorded segments and merging them into one preview. It also covers re-timing playback
 * speed into a final file, and signals through LiveData when that final video is ready.
 */
package com.application.krikey.repository.livecamera

import android.util.Size
import androidx.lifecycle.LiveData
import com.application.krikey.core.Event
import com.application.krikey.ui.live.utils.SpeedOption
import com.application.krikey.ui.live.utils.VideoCombineListener
import java.io.File

interface ILiveCameraRepository {
    fun setVideoSize(screenWidth: Int, screenHeight: Int)
    fun mergeVideosToPreview(listener: VideoCombineListener)
    fun saveSplitedFile()
    fun copyToFinalPath()
    fun getRecordedFilePath(singleFile: Boolean) : String
    fun updateSpeedPlayback(speedOption: SpeedOption)

    fun getCameraSize(): Size
    fun getVideoSize(): Size
    fun getRecordedFile(): File
    fun getFinalFile(): File
    fun getFinalVideoReady(): LiveData<Event<Boolean>>
    fun getLiveFilePaths(): List<String>
}

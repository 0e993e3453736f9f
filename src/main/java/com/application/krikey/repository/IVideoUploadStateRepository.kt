/*
 * The state of a video upload, as the main activity, the main view model and the video feed hold
 * it (RepositoryModule builds it as VideoUploadStateRepositoryImpl). It listens to the video
 * repository, where the upload code reports each step of a pending upload, and the main screen
 * shows its upload strip from uploadInProgress.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.video.VideoListener

interface IVideoUploadStateRepository : VideoListener {

    /** True while a video upload runs, false for a few seconds once it is up, else null. */
    val uploadInProgress: LiveData<Boolean?>
}

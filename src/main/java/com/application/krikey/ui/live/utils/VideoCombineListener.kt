/*
 * Told about the merge of the recorded segments into the preview clip (LiveCameraRepository hands
 * one to the VideoMerger). Called on the merger's thread.
 */
package com.application.krikey.ui.live.utils

interface VideoCombineListener {
    fun onCombineFinished()
    fun onCombineFailed(error: Exception)
}

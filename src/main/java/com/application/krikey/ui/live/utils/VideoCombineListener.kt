/*
 * Told about the merge of the recorded segments into the preview clip (LiveCameraRepository hands
 * one to the VideoMerger).
 */
package com.application.krikey.ui.live.utils

interface VideoCombineListener

/*
 * Holds an instruction flag, an optional video and a listener for a video suggestion.
 */
package com.application.krikey.ui.notifications.text

import com.application.krikey.api.models.VideoEntity

data class VideoSuggestionState(
    val isInstruction: Boolean,
    val video: VideoEntity?,
    val listener: VideoSuggestionListener?
)

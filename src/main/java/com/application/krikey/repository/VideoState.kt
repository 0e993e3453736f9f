/*
 * The video a screen shows and where in the list it stands.
 */
package com.application.krikey.repository

data class VideoState(
    val videoId: Long,
    val position: Int = 0
)

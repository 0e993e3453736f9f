/*
 * The video a kollab is made with: its creator, the video and its URL, and the creator's name.
 * Sent to Unity when a game opens in kollab mode and passed as a navigation argument, hence
 * Serializable.
 */
package com.application.krikey.unity.data

import java.io.Serializable

data class KollabData(
    val userId: String?,
    val videoId: String?,
    val videoUrl: String?,
    val username: String?
) : Serializable

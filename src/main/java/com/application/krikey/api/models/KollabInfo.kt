/*
 * The kollab a video belongs to: the left-hand video and its creator.
 */
package com.application.krikey.api.models

data class KollabInfo(
    val leftVideoId: String?,
    val leftUserId: String?
)

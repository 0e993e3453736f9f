/*
 * What a share is reported with: the kind of content shared (the game screen's avatar video is
 * "avatarVideo"), the game and user it comes from, and the screen it was shared from.
 */
package com.application.krikey.share

import com.application.krikey.analytics2.AnalyticsAttributes.ScreenValues

data class ShareAnalytics(
    val contentType: String,
    val gameId: String? = null,
    val userId: String? = null,
    val screen: ScreenValues? = null
)

/*
 * A banner at the top of the discovery screen: its picture and button text, the carousel it
 * belongs to, and the end point its tap leads to ("games", "avatar-stickers",
 * "videos/feeds/tags", "play-store" or "krikey-lite").
 */
package com.application.krikey.ui.discovery

data class Banner(
    val carouselId: String,
    val endPoint: String,
    val button: String? = null,
    val carouselImg: String? = null
)

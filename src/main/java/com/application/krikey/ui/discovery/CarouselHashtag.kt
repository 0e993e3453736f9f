/*
 * A hashtag shown on a discovery carousel tile: its id and its text.
 */
package com.application.krikey.ui.discovery

data class CarouselHashtag(
    val id: String?,
    val text: String?
)

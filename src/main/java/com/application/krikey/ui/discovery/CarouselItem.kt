/*
 * One tile of a discovery carousel: its picture, whether it shows a button and the button's text,
 * its title, its kind (DiscoverTileTypes), and what a tap opens: a Unity command, a game, the
 * carousel's feed or a hashtag's feed.
 */
package com.application.krikey.ui.discovery

data class CarouselItem(
    val imageUrl: String,
    val showCTAButton: Boolean,
    val buttonText: String,
    val title: String,
    val type: Int,
    val unityCommand: String?,
    val gameId: String?,
    val carouselId: String?,
    val hashtag: CarouselHashtag?
)

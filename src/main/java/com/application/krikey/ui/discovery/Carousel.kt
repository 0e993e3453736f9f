/*
 * One carousel of the discovery screen: its title, the end point its items come from ("games" or
 * a video carousel), the feed it opens and its hashtags, and its optional promo tile.
 */
package com.application.krikey.ui.discovery

data class Carousel(
    val carouselId: String,
    val endPoint: String,
    val title: String,
    val feed: String? = null,
    val hashtags: List<CarouselHashtag>? = null,
    val promoTile: PromoTile? = null
)

/*
 * What the discovery screen shows, as the backend lays it out: the banners at its top and the
 * carousels below them, in order.
 */
package com.application.krikey.ui.discovery

data class Discovery(
    val banners: List<Banner> = emptyList(),
    val carousels: List<Carousel> = emptyList()
)

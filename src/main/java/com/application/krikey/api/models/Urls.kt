package com.application.krikey.api.models

/** An image's address per screen density; the app shows the xhdpi one. */
data class Urls(
    val xhdpi: String?
)

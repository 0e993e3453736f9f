/*
 * An image kept at several screen densities; the app shows the xhdpi one.
 */
package com.application.krikey.api.models

data class Urls(
    val xhdpi: String? = null
)

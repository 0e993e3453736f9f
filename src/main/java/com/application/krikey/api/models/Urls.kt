/*
 * An image kept at several screen densities; the app shows the xhdpi one. Serializable, as it
 * travels inside navigation arguments (ChallengeBadge).
 */
package com.application.krikey.api.models

import java.io.Serializable

data class Urls(
    val xhdpi: String? = null
) : Serializable

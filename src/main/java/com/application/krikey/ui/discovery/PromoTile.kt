/*
 * The promotional tile that may lead a discovery carousel: its title, picture and button text, and
 * the Unity command its tap sends.
 */
package com.application.krikey.ui.discovery

import com.application.krikey.api.models.Urls

data class PromoTile(
    val title: String,
    val urls: Urls = Urls(),
    val button: String? = null,
    val unityCommand: String? = null
)

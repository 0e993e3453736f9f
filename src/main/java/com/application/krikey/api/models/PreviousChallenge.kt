/*
 * A challenge the player already took part in, as listed under the active one.
 */
package com.application.krikey.api.models

data class PreviousChallenge(
    val name: String? = null
)

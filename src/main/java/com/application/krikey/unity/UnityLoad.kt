/*
 * Names the Unity startup stage codes "0" to "2". getName turns each code into its name and
 * anything else into "Unknown".
 */
package com.application.krikey.unity

object UnityLoad {
    const val UnityLoaded = "0"
    const val GameLoaded = "1"
    const val UnityReady = "2"
    fun getName(value: String): String {
        return when (value) {
            UnityLoaded -> "UnityLoaded"
            GameLoaded -> "GameLoaded"
            UnityReady -> "UnityReady"
            else -> "Unknown"
        }
    }
}

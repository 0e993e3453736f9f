/*
 * Holds the string codes "0" to "9" for the UI states in Unity messages, with getName mapping a
 * code back to its label.
 */
package com.application.krikey.unity

object UnityUIState {
    const val BottomNavBar = "0"
    const val LoginPanel = "1"
    const val KeyShop = "2"
    const val Profile = "3"
    const val ImpulsePurchase = "4"
    const val AudioToggle = "5"
    const val HelpCenter = "6"
    const val RefreshProfileImage = "7"
    const val Debugger = "8"
    const val NativeGame = "9"

    /**
     * Matching is by exact string, so "09" or " 9" gives "Unknown".
     */
    fun getName(value: String): String {
        return when (value) {
            "0" -> "BottomNavBar"
            "1" -> "LoginPanel"
            "2" -> "KeyShop"
            "3" -> "Profile"
            "4" -> "ImpulsePurchase"
            "5" -> "AudioToggle"
            "6" -> "HelpCenter"
            "7" -> "RefreshProfileImage"
            "8" -> "Debugger"
            "9" -> "NativeGame"
            else -> "Unknown"
        }
    }
}

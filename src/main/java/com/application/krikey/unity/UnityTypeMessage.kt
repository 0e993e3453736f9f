/*
 * Names the integer codes that Unity sends to label a message's kind. The constants give the codes
 * in call sites, and getName turns a code back into readable text, for example when logging.
 */
package com.application.krikey.unity

/**
 * The type of message received from Unity.
 */
object UnityTypeMessage {
    const val Error = 0
    const val Record = 1
    const val NetworkedExperience = 2
    const val NetworkEvent = 3
    const val GameStatus = 4
    const val GameSpawn = 5
    const val Analytics = 6
    const val Load = 7
    const val ARSupported = 8
    const val UI = 9
    const val TotalGameTime = 10
    const val Bugfender = 11
    const val Share = 12
    const val RedoAvatarRecord = 13
    const val GameLoadingState = 14

    /**
     * Each branch must match its constant above; a code outside 0..14, such as -1 or 15, gives
     * "Unknown".
     */
    fun getName(value: Int): String {
        return when (value) {
            0 -> "Error"
            1 -> "Record"
            2 -> "NetworkedExperience"
            3 -> "NetworkEvent"
            4 -> "GameStatus"
            5 -> "GameSpawn"
            6 -> "Analytics"
            7 -> "Load"
            8 -> "ARSupported"
            9 -> "UI"
            10 -> "TotalGameTime"
            11 -> "Bugfender"
            12 -> "Share"
            13 -> "RedoAvatarRecord"
            14 -> "GameLoadingState"
            else -> "Unknown"
        }
    }
}

/*
 * Status strings used with Unity, mixing word values that name themselves with digit codes.
 * getName turns either kind into a readable name, and anything else into "Unknown".
 */
package com.application.krikey.unity

object UnityGameStatus {
    const val Start = "Start"
    const val Stop = "Stop"
    const val Edit = "Edit"
    const val UI = "UI"
    /**
     * These digit codes overlap UnityGameLoadingState and UnityLoad, so a code such as "1" means
     * different things depending on the table.
     */
    const val GameLoaded = "0"
    const val GameUnLoaded = "1"
    const val OfflineMode = "2"
    const val Loading = "Loading"
    const val Error = "Error"
    fun getName(value: String): String {
        return when (value) {
            Start -> Start
            Stop -> Stop
            Edit -> Edit
            UI -> UI
            GameLoaded -> "GameLoaded"
            GameUnLoaded -> "GameUnLoaded"
            OfflineMode -> "OfflineMode"
            Loading -> Loading
            Error -> Error
            else -> "Unknown"
        }
    }
}

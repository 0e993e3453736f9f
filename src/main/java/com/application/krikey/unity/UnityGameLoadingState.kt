/*
 * Maps the loading-state codes, the digit strings "0" to "3" plus "none", to readable names. Any
 * other value, including "None" with a capital letter, gives "Unknown".
 */
package com.application.krikey.unity

object UnityGameLoadingState {
    const val Started = "0"
    const val Progress = "1"
    const val Completed = "2"
    const val Error = "3"
    const val None = "none"
    fun getName(value: String): String {
        return when (value) {
            Started -> "Started"
            Progress -> "Progress"
            Completed -> "Completed"
            Error -> "Error"
            None -> "None"
            else -> "Unknown"
        }
    }
}

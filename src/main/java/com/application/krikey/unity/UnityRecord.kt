/*
 * Names the recording-state codes of Unity's record messages. Only "5", recording stopped (the
 * video is ready to edit), is acted on; getName turns anything else into "Unknown".
 */
package com.application.krikey.unity

object UnityRecord {
    const val RecordingStopped = "5"
    fun getName(value: String): String {
        return when (value) {
            RecordingStopped -> "RecordingStopped"
            else -> "Unknown"
        }
    }
}

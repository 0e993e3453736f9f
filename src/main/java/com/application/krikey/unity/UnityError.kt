/*
 * Names the error-type strings used with Unity. getName returns the matching constant itself, so
 * known values map to themselves and anything else becomes "Unknown".
 */
package com.application.krikey.unity

object UnityError {
    const val FailedToProcessFinalVideo = "FailedToProcessFinalVideo"
    const val MissingObject = "MissingObject"
    const val FailedToConnect = "FailedToConnect"
    const val None = "None"
    fun getName(value: String): String {
        return when (value) {
            FailedToProcessFinalVideo -> FailedToProcessFinalVideo
            MissingObject -> MissingObject
            FailedToConnect -> FailedToConnect
            None -> None
            else -> "Unknown"
        }
    }
}

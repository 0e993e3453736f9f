/*
 * What Unity is told about the app once it has loaded, sent as JSON by UnityMessenger.sendAppData:
 * the app version, the device id, the backend environment and the locale (e.g. "en_US").
 */
package com.application.krikey.unity

data class AppData(
    val version: String,
    val deviceId: String?,
    val env: String,
    val locale: String
)

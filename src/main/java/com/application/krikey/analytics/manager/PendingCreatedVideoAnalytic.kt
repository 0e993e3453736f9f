/*
 * The "createdVideo" analytics event Unity sent for a video that is not uploaded yet: its
 * properties travel with the pending upload (as its Unity analytic properties).
 */
package com.application.krikey.analytics.manager

import org.json.JSONObject

data class PendingCreatedVideoAnalytic(
    val properties: JSONObject
)

/*
 * The analytics properties Unity reports with a video it made, kept as the raw JSON text it sent.
 */
package com.application.krikey.media.loader

import androidx.room.ColumnInfo

data class UnityAnalyticProperties(
    @ColumnInfo(name = "JSONString") val jsonString: String?
)

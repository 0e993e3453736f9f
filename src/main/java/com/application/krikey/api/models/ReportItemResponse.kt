/*
 * The backend's receipt for a report: the report's own id and what it was about.
 */
package com.application.krikey.api.models

data class ReportItemResponse(
    val reportId: String? = null,
    val objectId: String? = null,
    val itemType: String? = null
)

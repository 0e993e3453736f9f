/*
 * A report of inappropriate content: the reported object's id and its kind ("video").
 */
package com.application.krikey.api.models

data class ReportItem(
    val objectId: String,
    val itemType: String
)

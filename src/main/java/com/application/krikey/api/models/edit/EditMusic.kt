/*
 * A music track the edit screen offers, as the backend lists it: its id and where its file is
 * served.
 */
package com.application.krikey.api.models.edit

data class EditMusic(
    val id: String,
    val url: String
)

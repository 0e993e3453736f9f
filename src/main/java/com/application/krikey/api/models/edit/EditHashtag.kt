/*
 * A hashtag offered in the video editor's hashtag list.
 */
package com.application.krikey.api.models.edit

data class EditHashtag(
    val text: String?
)

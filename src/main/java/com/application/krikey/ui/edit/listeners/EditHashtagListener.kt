/*
 * Told when a hashtag row of the video editor is tapped, with the row's hashtag.
 */
package com.application.krikey.ui.edit.listeners

import android.view.View
import com.application.krikey.api.models.edit.EditHashtag

interface EditHashtagListener {
    fun onHashtagClick(view: View, hashtag: EditHashtag)
}

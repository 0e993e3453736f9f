/*
 * One row of the editor's hashtag list: the hashtag and whether it is picked for the video.
 */
package com.application.krikey.ui.edit.tools.editorc

import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.edit.EditHashtag

class EditHashtagViewModel(val hashtag: EditHashtag) {

    val selected = MutableLiveData(false)
}

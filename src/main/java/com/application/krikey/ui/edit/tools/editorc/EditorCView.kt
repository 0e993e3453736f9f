/*
 * Editor tool C's view, as its members injector fills it: the edit video repository, the edit repository and the video editor.
 */
package com.application.krikey.ui.edit.tools.editorc

import android.content.Context
import android.widget.FrameLayout
import com.application.krikey.repository.edit.EditRepository
import com.application.krikey.repository.edit.EditVideoRepository
import com.application.krikey.ui.edit.core.VideoEditor

class EditorCView(context: Context) : FrameLayout(context) {
    lateinit var editVideoRepository: EditVideoRepository
    lateinit var repository: EditRepository
    lateinit var editor: VideoEditor
}

/*
 * Editor tool A's view, as its members injector fills it: the edit video repository and the edit repository.
 */
package com.application.krikey.ui.edit.tools.editora

import android.content.Context
import android.widget.FrameLayout
import com.application.krikey.repository.edit.EditRepository
import com.application.krikey.repository.edit.EditVideoRepository

class EditorAView(context: Context) : FrameLayout(context) {
    lateinit var editVideoRepository: EditVideoRepository
    lateinit var repository: EditRepository
}

/*
 * Editor tool C's screen, as its field injector fills it: the members injector its EditorCView
 * is filled through.
 */
package com.application.krikey.ui.edit.tools.editorc

import androidx.fragment.app.Fragment
import dagger.MembersInjector

class EditorCFragment : Fragment() {
    lateinit var viewInjector: MembersInjector<EditorCView>
}

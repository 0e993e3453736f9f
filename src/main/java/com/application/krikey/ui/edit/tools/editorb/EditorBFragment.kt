/*
 * Editor tool B's screen, as its field injector fills it: the members injector its EditorBView
 * is filled through.
 */
package com.application.krikey.ui.edit.tools.editorb

import androidx.fragment.app.Fragment
import dagger.MembersInjector

class EditorBFragment : Fragment() {
    lateinit var viewInjector: MembersInjector<EditorBView>
}

/*
 * Editor tool E's screen, as its field injector fills it: the members injector its EditorEView
 * is filled through.
 */
package com.application.krikey.ui.edit.tools.editore

import androidx.fragment.app.Fragment
import dagger.MembersInjector

class EditorEFragment : Fragment() {
    lateinit var viewInjector: MembersInjector<EditorEView>
}

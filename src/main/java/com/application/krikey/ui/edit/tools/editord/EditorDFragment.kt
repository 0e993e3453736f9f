/*
 * Editor tool D's screen, as its field injector fills it: the members injector its EditorDView
 * is filled through.
 */
package com.application.krikey.ui.edit.tools.editord

import androidx.fragment.app.Fragment
import dagger.MembersInjector

class EditorDFragment : Fragment() {
    lateinit var viewInjector: MembersInjector<EditorDView>
}

/*
 * Editor tool A's screen, as its field injector fills it: the members injector its EditorAView
 * is filled through.
 */
package com.application.krikey.ui.edit.tools.editora

import androidx.fragment.app.Fragment
import dagger.MembersInjector

class EditorAFragment : Fragment() {
    lateinit var viewInjector: MembersInjector<EditorAView>
}

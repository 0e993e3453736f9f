/*
 * Stores the given EditorEView MembersInjector in the viewInjector field of an EditorEFragment,
 * replacing any earlier value.
 */
package com.application.krikey.ui.edit.tools.editore;

import dagger.MembersInjector;

public final class EditorEFieldInjector implements MembersInjector<EditorEFragment> {
    public static void injectViewInjector(EditorEFragment instance, MembersInjector<EditorEView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

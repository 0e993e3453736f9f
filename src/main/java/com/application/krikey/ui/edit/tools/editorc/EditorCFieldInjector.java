/*
 * Stores the given EditorCView MembersInjector in the viewInjector field of an EditorCFragment and
 * replaces any prior value.
 */
package com.application.krikey.ui.edit.tools.editorc;

import dagger.MembersInjector;

public final class EditorCFieldInjector implements MembersInjector<EditorCFragment> {
    public static void injectViewInjector(EditorCFragment instance, MembersInjector<EditorCView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

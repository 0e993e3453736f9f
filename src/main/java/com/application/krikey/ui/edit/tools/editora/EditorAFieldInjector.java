/*
 * Stores the given EditorAView MembersInjector in the viewInjector field of an EditorAFragment and
 * replaces any earlier value.
 */
package com.application.krikey.ui.edit.tools.editora;

import dagger.MembersInjector;

public final class EditorAFieldInjector implements MembersInjector<EditorAFragment> {
    public static void injectViewInjector(EditorAFragment instance, MembersInjector<EditorAView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

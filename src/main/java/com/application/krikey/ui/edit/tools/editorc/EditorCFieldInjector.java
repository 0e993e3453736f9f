/*
 * Stores the given EditorCView MembersInjector in the viewInjector field of an EditorCFragment and
 * replaces any prior value.
 */
package com.application.krikey.ui.edit.tools.editorc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorCFieldInjector implements MembersInjector<EditorCFragment> {
    private final Provider<MembersInjector<EditorCView>> viewInjectorProvider;

    public EditorCFieldInjector(Provider<MembersInjector<EditorCView>> viewInjectorProvider) {
        this.viewInjectorProvider = viewInjectorProvider;
    }

    @Override
    public void injectMembers(EditorCFragment instance) {
        injectViewInjector(instance, viewInjectorProvider.get());
    }

    public static void injectViewInjector(EditorCFragment instance, MembersInjector<EditorCView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

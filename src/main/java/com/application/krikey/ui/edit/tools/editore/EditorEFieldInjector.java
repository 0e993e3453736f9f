/*
 * Stores the given EditorEView MembersInjector in the viewInjector field of an EditorEFragment,
 * replacing any earlier value.
 */
package com.application.krikey.ui.edit.tools.editore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorEFieldInjector implements MembersInjector<EditorEFragment> {
    private final Provider<MembersInjector<EditorEView>> viewInjectorProvider;

    public EditorEFieldInjector(Provider<MembersInjector<EditorEView>> viewInjectorProvider) {
        this.viewInjectorProvider = viewInjectorProvider;
    }

    @Override
    public void injectMembers(EditorEFragment instance) {
        injectViewInjector(instance, viewInjectorProvider.get());
    }

    public static void injectViewInjector(EditorEFragment instance, MembersInjector<EditorEView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

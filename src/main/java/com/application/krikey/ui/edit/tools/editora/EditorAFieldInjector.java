/*
 * Stores the given EditorAView MembersInjector in the viewInjector field of an EditorAFragment and
 * replaces any earlier value.
 */
package com.application.krikey.ui.edit.tools.editora;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorAFieldInjector implements MembersInjector<EditorAFragment> {
    private final Provider<MembersInjector<EditorAView>> viewInjectorProvider;

    public EditorAFieldInjector(Provider<MembersInjector<EditorAView>> viewInjectorProvider) {
        this.viewInjectorProvider = viewInjectorProvider;
    }

    @Override
    public void injectMembers(EditorAFragment instance) {
        injectViewInjector(instance, viewInjectorProvider.get());
    }

    public static void injectViewInjector(EditorAFragment instance, MembersInjector<EditorAView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

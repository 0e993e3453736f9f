/*
 * Stores the given EditorBView MembersInjector in the viewInjector field of an EditorBFragment and
 * overwrites whatever was there.
 */
package com.application.krikey.ui.edit.tools.editorb;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorBFieldInjector implements MembersInjector<EditorBFragment> {
    private final Provider<MembersInjector<EditorBView>> viewInjectorProvider;

    public EditorBFieldInjector(Provider<MembersInjector<EditorBView>> viewInjectorProvider) {
        this.viewInjectorProvider = viewInjectorProvider;
    }

    @Override
    public void injectMembers(EditorBFragment instance) {
        injectViewInjector(instance, viewInjectorProvider.get());
    }

    public static void injectViewInjector(EditorBFragment instance, MembersInjector<EditorBView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

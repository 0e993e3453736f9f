/*
 * Stores the given EditorDView MembersInjector in the viewInjector field of an EditorDFragment,
 * overwriting any earlier one.
 */
package com.application.krikey.ui.edit.tools.editord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorDFieldInjector implements MembersInjector<EditorDFragment> {
    private final Provider<MembersInjector<EditorDView>> viewInjectorProvider;

    public EditorDFieldInjector(Provider<MembersInjector<EditorDView>> viewInjectorProvider) {
        this.viewInjectorProvider = viewInjectorProvider;
    }

    @Override
    public void injectMembers(EditorDFragment instance) {
        injectViewInjector(instance, viewInjectorProvider.get());
    }

    public static void injectViewInjector(EditorDFragment instance, MembersInjector<EditorDView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

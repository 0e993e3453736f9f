/*
 * Stores the given EditorDView MembersInjector in the viewInjector field of an EditorDFragment,
 * overwriting any earlier one.
 */
package com.application.krikey.ui.edit.tools.editord;

import dagger.MembersInjector;

public final class EditorDFieldInjector implements MembersInjector<EditorDFragment> {
    public static void injectViewInjector(EditorDFragment instance, MembersInjector<EditorDView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

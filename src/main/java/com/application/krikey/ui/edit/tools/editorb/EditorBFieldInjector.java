/*
 * Stores the given EditorBView MembersInjector in the viewInjector field of an EditorBFragment and
 * overwrites whatever was there.
 */
package com.application.krikey.ui.edit.tools.editorb;

import dagger.MembersInjector;

public final class EditorBFieldInjector implements MembersInjector<EditorBFragment> {
    public static void injectViewInjector(EditorBFragment instance, MembersInjector<EditorBView> viewInjector) {
        instance.viewInjector = viewInjector;
    }
}

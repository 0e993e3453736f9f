/*
 * Sets the preferences field of a BaseUrlDialogFragment, which that dialog reads for the current
 * base URL and writes on confirm.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.persistence.GlobalPreferences;

import i.a;

public final class BaseUrlDialogFragment_MembersInjector implements a<BaseUrlDialogFragment> {
  public static void injectPreferences(BaseUrlDialogFragment instance,
      GlobalPreferences preferences) {
    instance.preferences = preferences;
  }
}

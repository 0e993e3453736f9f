/*
 * Sets the preferences field of a BaseUrlDialogFragment, which that dialog reads for the current
 * base URL and writes on confirm: injectMembers with the one its provider gives, and the static
 * method with the one passed.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.persistence.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUrlDialogFragment_MembersInjector implements MembersInjector<BaseUrlDialogFragment> {
  private final Provider<GlobalPreferences> preferencesProvider;

  public BaseUrlDialogFragment_MembersInjector(Provider<GlobalPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(BaseUrlDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(BaseUrlDialogFragment instance,
      GlobalPreferences preferences) {
    instance.preferences = preferences;
  }
}

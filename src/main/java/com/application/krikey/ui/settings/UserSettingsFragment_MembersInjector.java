/*
 * Holds static setters that each write one dependency into a field of a UserSettingsFragment, with
 * no checks and no return value. The parameter types, not their names, decide what lands in each
 * field. userRepository receives an ISharedVideoRepository, profileRepository a CatalogRepository,
 * and sessionRepository a ConnectivityRepository. The setters can be called in any order, and each
 * one replaces whatever its field held before.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.CatalogRepository;
import com.application.krikey.repository.ConnectivityRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.service.SettingsApi;

import i.a;

public final class UserSettingsFragment_MembersInjector implements a<UserSettingsFragment> {
  /**
   * The a<SettingsFragment> holder is stored exactly as passed, not a value taken from it.
   */
  public static void injectSettingsViewModel(UserSettingsFragment instance, a<SettingsFragment> settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectUserRepository(UserSettingsFragment instance, ISharedVideoRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAccountRepository(UserSettingsFragment instance,
      ISessionRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectProfileRepository(UserSettingsFragment instance,
      CatalogRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectSettingsApi(UserSettingsFragment instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectPreferences(UserSettingsFragment instance,
      GlobalPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSessionRepository(UserSettingsFragment instance,
      ConnectivityRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}

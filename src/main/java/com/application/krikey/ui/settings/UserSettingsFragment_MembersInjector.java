/*
 * Holds static setters that each write one dependency into a field of a UserSettingsFragment, with
 * no checks and no return value. The parameter types, not their names, decide what lands in each
 * field. userRepository receives an ISharedVideoRepository, profileRepository a CatalogRepository,
 * and sessionRepository a ConnectivityRepository. The setters can be called in any order, and each
 * one replaces whatever its field held before; injectMembers calls them all with what its providers
 * give.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.CatalogRepository;
import com.application.krikey.repository.ConnectivityRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.settings.SettingsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {
  private final Provider<MembersInjector<SettingsFragment>> settingsViewModelProvider;

  private final Provider<ISharedVideoRepository> userRepositoryProvider;

  private final Provider<ISessionRepository> accountRepositoryProvider;

  private final Provider<CatalogRepository> profileRepositoryProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<GlobalPreferences> preferencesProvider;

  private final Provider<ConnectivityRepository> sessionRepositoryProvider;

  public UserSettingsFragment_MembersInjector(
      Provider<MembersInjector<SettingsFragment>> settingsViewModelProvider,
      Provider<ISharedVideoRepository> userRepositoryProvider,
      Provider<ISessionRepository> accountRepositoryProvider,
      Provider<CatalogRepository> profileRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider, Provider<GlobalPreferences> preferencesProvider,
      Provider<ConnectivityRepository> sessionRepositoryProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public void injectMembers(UserSettingsFragment instance) {
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * The members injector of the screen's SettingsFragment is stored exactly as passed.
   */
  public static void injectSettingsViewModel(UserSettingsFragment instance, MembersInjector<SettingsFragment> settingsViewModel) {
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

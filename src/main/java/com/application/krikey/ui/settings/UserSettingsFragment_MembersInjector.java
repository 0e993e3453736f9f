/*
 * Holds static setters that each write one dependency into a field of a UserSettingsFragment, with
 * no checks and no return value. The setters can be called in any order, and each one replaces
 * whatever its field held before; injectMembers calls them all with what its providers give.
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
  private final Provider<MembersInjector<SettingsFragment>> viewModelInjectorProvider;

  private final Provider<ISharedVideoRepository> appStateRepositoryProvider;

  private final Provider<ISessionRepository> sessionRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<GlobalPreferences> preferencesProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public UserSettingsFragment_MembersInjector(
      Provider<MembersInjector<SettingsFragment>> viewModelInjectorProvider,
      Provider<ISharedVideoRepository> appStateRepositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider, Provider<GlobalPreferences> preferencesProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public void injectMembers(UserSettingsFragment instance) {
    injectViewModelInjector(instance, viewModelInjectorProvider.get());
    injectAppStateRepository(instance, appStateRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectConnectivityRepository(instance, connectivityRepositoryProvider.get());
  }

  /**
   * The members injector of the screen's SettingsFragment is stored exactly as passed.
   */
  public static void injectViewModelInjector(UserSettingsFragment instance, MembersInjector<SettingsFragment> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectAppStateRepository(UserSettingsFragment instance, ISharedVideoRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  public static void injectSessionRepository(UserSettingsFragment instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCatalogRepository(UserSettingsFragment instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectSettingsApi(UserSettingsFragment instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectPreferences(UserSettingsFragment instance,
      GlobalPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectConnectivityRepository(UserSettingsFragment instance,
      ConnectivityRepository connectivityRepository) {
    instance.connectivityRepository = connectivityRepository;
  }
}

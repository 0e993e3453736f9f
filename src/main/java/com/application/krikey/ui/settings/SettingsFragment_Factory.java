/*
 * Keeps seven providers and, in injectMembers, calls get() on each one and writes the result into
 * the matching SettingsFragment field through static setters. create and the constructor are
 * equivalent: both only store the providers. The static setters are also usable on their own,
 * without a factory instance. Field names are used as they stand: appConfig receives a
 * KrikeyNavController, and appManager an IAppDialogsManager.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.CatalogRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.settings.SettingsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_Factory implements MembersInjector<SettingsFragment> {
  /**
   * The provider fields are final and set once in the constructor, so one factory always reads
   * from the same providers.
   */
  private final Provider<GlobalPreferences> preferencesProvider;

  private final Provider<KrikeyAPIClient> apiServiceProvider;

  private final Provider<KrikeyNavController> appConfigProvider;

  private final Provider<CatalogRepository> profileRepositoryProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<ISessionRepository> accountRepositoryProvider;

  private final Provider<IAppDialogsManager> appManagerProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public SettingsFragment_Factory(Provider<GlobalPreferences> preferencesProvider,
      Provider<KrikeyAPIClient> apiServiceProvider, Provider<KrikeyNavController> appConfigProvider,
      Provider<CatalogRepository> profileRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ISessionRepository> accountRepositoryProvider,
      Provider<IAppDialogsManager> appManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appConfigProvider = appConfigProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * create only calls the constructor, passing the seven providers in the same order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<GlobalPreferences> preferencesProvider, Provider<KrikeyAPIClient> apiServiceProvider,
      Provider<KrikeyNavController> appConfigProvider,
      Provider<CatalogRepository> profileRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ISessionRepository> accountRepositoryProvider,
      Provider<IAppDialogsManager> appManagerProvider) {
    return new SettingsFragment_Factory(preferencesProvider, apiServiceProvider, appConfigProvider, profileRepositoryProvider, settingsApiProvider, accountRepositoryProvider, appManagerProvider);
  }

  /**
   * get() is called once per provider on each injection, and the fields are filled in declaration
   * order. If one get() throws, the fields before it stay set and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter overwrites its field directly and does no null check.
   */
  public static void injectPreferences(SettingsFragment instance, GlobalPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectApiService(SettingsFragment instance, KrikeyAPIClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectAppConfig(SettingsFragment instance, KrikeyNavController appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectProfileRepository(SettingsFragment instance,
      CatalogRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectSettingsApi(SettingsFragment instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectAccountRepository(SettingsFragment instance,
      ISessionRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAppManager(SettingsFragment instance, IAppDialogsManager appManager) {
    instance.appManager = appManager;
  }
}

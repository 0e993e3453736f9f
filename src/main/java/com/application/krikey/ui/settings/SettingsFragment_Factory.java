/*
 * Keeps seven providers and, in injectMembers, calls get() on each one and writes the result into
 * the matching SettingsFragment field through static setters. create and the constructor are
 * equivalent: both only store the providers. The static setters are also usable on their own,
 * without a factory instance.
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

  private final Provider<KrikeyAPIClient> apiClientProvider;

  private final Provider<KrikeyNavController> navControllerProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<ISessionRepository> sessionRepositoryProvider;

  private final Provider<IAppDialogsManager> appManagerProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public SettingsFragment_Factory(Provider<GlobalPreferences> preferencesProvider,
      Provider<KrikeyAPIClient> apiClientProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<IAppDialogsManager> appManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.navControllerProvider = navControllerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * create only calls the constructor, passing the seven providers in the same order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<GlobalPreferences> preferencesProvider, Provider<KrikeyAPIClient> apiClientProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<IAppDialogsManager> appManagerProvider) {
    return new SettingsFragment_Factory(preferencesProvider, apiClientProvider, navControllerProvider, catalogRepositoryProvider, settingsApiProvider, sessionRepositoryProvider, appManagerProvider);
  }

  /**
   * get() is called once per provider on each injection, and the fields are filled in declaration
   * order. If one get() throws, the fields before it stay set and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter overwrites its field directly and does no null check.
   */
  public static void injectPreferences(SettingsFragment instance, GlobalPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectApiClient(SettingsFragment instance, KrikeyAPIClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectNavController(SettingsFragment instance,
      KrikeyNavController navController) {
    instance.navController = navController;
  }

  public static void injectCatalogRepository(SettingsFragment instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectSettingsApi(SettingsFragment instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectSessionRepository(SettingsFragment instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAppManager(SettingsFragment instance, IAppDialogsManager appManager) {
    instance.appManager = appManager;
  }
}

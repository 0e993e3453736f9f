/*
 * Assembles an ISessionRepository from eleven dependencies. get() calls get() on every stored
 * source and passes the results with the module to the static proxy, which forwards them to
 * RepositoryModule.provideSessionRepository. The constructor and create only store the sources, so
 * nothing is resolved until get() runs. Several proxy parameter names differ from the fields that
 * feed them, so the arguments line up by type and position, not by name.
 */
package com.application.krikey.di.factory;

import android.app.Application;

import com.application.krikey.manager.IPushNotificationsManager;
import com.application.krikey.manager.SessionManager;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.persistence.ICacheAssetsManager;
import com.application.krikey.persistence.KrikeyDatabase;
import com.application.krikey.persistence.KrikeyPersistentDatabase;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.config.AccountController;
import com.application.krikey.config.ConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRepositoryManagerFactory implements Factory<ISessionRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<KrikeyAPIClient> sourceProvider;

  /**
   * Supplies the GlobalPreferences that the proxy receives under the name preferences.
   */
  private final Provider<GlobalPreferences> localStoreProvider;

  /**
   * Supplies the AccountController that the proxy receives under the name localStore.
   */
  private final Provider<AccountController> preferencesProvider;

  private final Provider<IProfileRepository> remoteRepositoryProvider;

  private final Provider<ICacheAssetsManager> cacheProvider;

  private final Provider<ConfigStore> settingsProvider;

  private final Provider<KrikeyDatabase> krikeyDatabaseProvider;

  private final Provider<KrikeyPersistentDatabase> persistentDatabaseProvider;

  /**
   * Supplies the IPushNotificationsManager that the proxy receives as notificationsManager.
   */
  private final Provider<IPushNotificationsManager> managerProvider;

  /**
   * Supplies the SessionManager that the proxy receives under the name reportManager.
   */
  private final Provider<SessionManager> uploadManagerProvider;

  public ProvideRepositoryManagerFactory(RepositoryModule module,
      Provider<Application> applicationProvider, Provider<KrikeyAPIClient> sourceProvider,
      Provider<GlobalPreferences> localStoreProvider, Provider<AccountController> preferencesProvider,
      Provider<IProfileRepository> remoteRepositoryProvider, Provider<ICacheAssetsManager> cacheProvider,
      Provider<ConfigStore> settingsProvider, Provider<KrikeyDatabase> krikeyDatabaseProvider,
      Provider<KrikeyPersistentDatabase> persistentDatabaseProvider,
      Provider<IPushNotificationsManager> managerProvider, Provider<SessionManager> uploadManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sourceProvider = sourceProvider;
    this.localStoreProvider = localStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.krikeyDatabaseProvider = krikeyDatabaseProvider;
    this.persistentDatabaseProvider = persistentDatabaseProvider;
    this.managerProvider = managerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public ISessionRepository get() {
    // Java evaluates these arguments left to right, so the sources are resolved in field order,
    // starting with the Application and ending with the SessionManager, and a source that throws
    // stops the ones after it.
    return proxyProvideRepositoryManager(module, applicationProvider.get(), sourceProvider.get(), localStoreProvider.get(), preferencesProvider.get(), remoteRepositoryProvider.get(), cacheProvider.get(), settingsProvider.get(), krikeyDatabaseProvider.get(), persistentDatabaseProvider.get(), managerProvider.get(), uploadManagerProvider.get());
  }

  public static ProvideRepositoryManagerFactory create(RepositoryModule module,
      Provider<Application> applicationProvider, Provider<KrikeyAPIClient> sourceProvider,
      Provider<GlobalPreferences> localStoreProvider, Provider<AccountController> preferencesProvider,
      Provider<IProfileRepository> remoteRepositoryProvider, Provider<ICacheAssetsManager> cacheProvider,
      Provider<ConfigStore> settingsProvider, Provider<KrikeyDatabase> krikeyDatabaseProvider,
      Provider<KrikeyPersistentDatabase> persistentDatabaseProvider,
      Provider<IPushNotificationsManager> managerProvider, Provider<SessionManager> uploadManagerProvider) {
    return new ProvideRepositoryManagerFactory(module, applicationProvider, sourceProvider, localStoreProvider, preferencesProvider, remoteRepositoryProvider, cacheProvider, settingsProvider, krikeyDatabaseProvider, persistentDatabaseProvider, managerProvider, uploadManagerProvider);
  }

  public static ISessionRepository proxyProvideRepositoryManager(RepositoryModule instance,
      Application application, KrikeyAPIClient dataSource, GlobalPreferences preferences,
      AccountController localStore, IProfileRepository remoteRepository, ICacheAssetsManager cache,
      ConfigStore config, KrikeyDatabase krikeyDatabase,
      KrikeyPersistentDatabase krikeyPersistentDatabase, IPushNotificationsManager notificationsManager,
      SessionManager reportManager) {
    // The eleven resolved values reach provideSessionRepository in the positions in which they
    // arrived; the module never sees the sources themselves, only the objects they produced.
    ISessionRepository sessionRepository = instance.provideSessionRepository(application, dataSource, preferences, localStore, remoteRepository, cache, config, krikeyDatabase, krikeyPersistentDatabase, notificationsManager, reportManager);
    Preconditions.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable @Provides method");
    return sessionRepository;
  }
}

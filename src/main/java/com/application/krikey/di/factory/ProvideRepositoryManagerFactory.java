/*
 * Assembles an ISessionRepository from eleven dependencies. get() calls get() on every stored
 * source and passes the results with the module to the static proxy, which forwards them to
 * RepositoryModule.provideMainRepository. The constructor and create only store the sources, so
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

public final class ProvideRepositoryManagerFactory implements i.c.c_2<ISessionRepository> {
  private final RepositoryModule module;

  private final m.a.a<Application> applicationProvider;

  private final m.a.a<KrikeyAPIClient> sourceProvider;

  /**
   * Supplies the GlobalPreferences that the proxy receives under the name preferences.
   */
  private final m.a.a<GlobalPreferences> localStoreProvider;

  /**
   * Supplies the AccountController that the proxy receives under the name localStore.
   */
  private final m.a.a<AccountController> preferencesProvider;

  private final m.a.a<IProfileRepository> remoteRepositoryProvider;

  private final m.a.a<ICacheAssetsManager> cacheProvider;

  private final m.a.a<ConfigStore> settingsProvider;

  private final m.a.a<KrikeyDatabase> krikeyDatabaseProvider;

  private final m.a.a<KrikeyPersistentDatabase> persistentDatabaseProvider;

  /**
   * Supplies the IPushNotificationsManager that the proxy receives as notificationsManager.
   */
  private final m.a.a<IPushNotificationsManager> managerProvider;

  /**
   * Supplies the SessionManager that the proxy receives under the name reportManager.
   */
  private final m.a.a<SessionManager> uploadManagerProvider;

  public ProvideRepositoryManagerFactory(RepositoryModule module,
      m.a.a<Application> applicationProvider, m.a.a<KrikeyAPIClient> sourceProvider,
      m.a.a<GlobalPreferences> localStoreProvider, m.a.a<AccountController> preferencesProvider,
      m.a.a<IProfileRepository> remoteRepositoryProvider, m.a.a<ICacheAssetsManager> cacheProvider,
      m.a.a<ConfigStore> settingsProvider, m.a.a<KrikeyDatabase> krikeyDatabaseProvider,
      m.a.a<KrikeyPersistentDatabase> persistentDatabaseProvider,
      m.a.a<IPushNotificationsManager> managerProvider, m.a.a<SessionManager> uploadManagerProvider) {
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
      m.a.a<Application> applicationProvider, m.a.a<KrikeyAPIClient> sourceProvider,
      m.a.a<GlobalPreferences> localStoreProvider, m.a.a<AccountController> preferencesProvider,
      m.a.a<IProfileRepository> remoteRepositoryProvider, m.a.a<ICacheAssetsManager> cacheProvider,
      m.a.a<ConfigStore> settingsProvider, m.a.a<KrikeyDatabase> krikeyDatabaseProvider,
      m.a.a<KrikeyPersistentDatabase> persistentDatabaseProvider,
      m.a.a<IPushNotificationsManager> managerProvider, m.a.a<SessionManager> uploadManagerProvider) {
    return new ProvideRepositoryManagerFactory(module, applicationProvider, sourceProvider, localStoreProvider, preferencesProvider, remoteRepositoryProvider, cacheProvider, settingsProvider, krikeyDatabaseProvider, persistentDatabaseProvider, managerProvider, uploadManagerProvider);
  }

  public static ISessionRepository proxyProvideRepositoryManager(RepositoryModule instance,
      Application application, KrikeyAPIClient dataSource, GlobalPreferences preferences,
      AccountController localStore, IProfileRepository remoteRepository, ICacheAssetsManager cache,
      ConfigStore config, KrikeyDatabase krikeyDatabase,
      KrikeyPersistentDatabase krikeyPersistentDatabase, IPushNotificationsManager notificationsManager,
      SessionManager reportManager) {
    // The eleven resolved values reach provideMainRepository in the positions in which they
    // arrived; the module never sees the sources themselves, only the objects they produced.
    ISessionRepository sessionRepository = instance.provideMainRepository(application, dataSource, preferences, localStore, remoteRepository, cache, config, krikeyDatabase, krikeyPersistentDatabase, notificationsManager, reportManager);
    i.c.f_2.a(sessionRepository, "Cannot return null from a non-@Nullable @Provides method");
    return sessionRepository;
  }
}

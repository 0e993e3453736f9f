/*
 * Produces an UploadRepository from RepositoryModule.provideUploadRepository, fed by an API
 * client, a session repository and preferences held as Provider sources. The constructor and create
 * only store the module and the sources. get() calls get() on each source at that moment and
 * passes the three results through the static proxy. A caller that already holds all three objects
 * can call the proxy directly and skip the sources.
 */
package com.application.krikey.di.factory;

import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.UploadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a factory class that is required by dagger to
 * inject module objects on demand
 */
public final class ProvideRepositoryFactory implements Factory<UploadRepository> {
    private final RepositoryModule module;
    private final Provider<KrikeyAPIClient> dataSourceProvider;

    private final Provider<ISessionRepository> repositoryProvider;

    private final Provider<GlobalPreferences> persistenceProvider;

    public ProvideRepositoryFactory(RepositoryModule module, Provider<KrikeyAPIClient> dataSourceProvider, Provider<ISessionRepository> repositoryProvider, Provider<GlobalPreferences> persistenceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.persistenceProvider = persistenceProvider;
    }

    @Override
    public UploadRepository get() {
        return proxyProvideRepository(module, dataSourceProvider.get(), repositoryProvider.get(), persistenceProvider.get());
    }

    public static ProvideRepositoryFactory create(RepositoryModule module, Provider<KrikeyAPIClient> dataSourceProvider, Provider<ISessionRepository> repositoryProvider, Provider<GlobalPreferences> persistenceProvider) {
        return new ProvideRepositoryFactory(module, dataSourceProvider, repositoryProvider, persistenceProvider);
    }

    public static UploadRepository proxyProvideRepository(RepositoryModule instance, KrikeyAPIClient remoteSource, ISessionRepository repository, GlobalPreferences persistence) {
        // The module method's arguments must stay in the order client, session repository,
        // preferences.
        UploadRepository uploadRepository = instance.provideUploadRepository(remoteSource, repository, persistence);
        Preconditions.checkNotNull(uploadRepository, "Cannot return null from a non-@Nullable @Provides method");
        return uploadRepository;
    }
}

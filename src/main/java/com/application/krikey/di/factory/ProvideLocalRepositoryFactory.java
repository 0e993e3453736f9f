/*
 * Produces a LocalRepository by passing the GlobalPreferences from its source to
 * RepositoryModule.provideLocalRepository. The preferences are fetched only when get() runs, not
 * when create or the constructor stores the source. The static proxy accepts GlobalPreferences
 * that have already been resolved.
 */
package com.application.krikey.di.factory;

import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.LocalRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a factory class that is required by dagger to
 * inject module objects on demand
 */
public final class ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
    private final RepositoryModule module;

    private final Provider<GlobalPreferences> persistenceProvider;

    public ProvideLocalRepositoryFactory(RepositoryModule module, Provider<GlobalPreferences> persistenceProvider) {
        this.module = module;
        this.persistenceProvider = persistenceProvider;
    }

    @Override
    public LocalRepository get() {
        return proxyProvideLocalRepository(module, persistenceProvider.get());
    }

    public static ProvideLocalRepositoryFactory create(RepositoryModule module, Provider<GlobalPreferences> persistenceProvider) {
        return new ProvideLocalRepositoryFactory(module, persistenceProvider);
    }

    public static LocalRepository proxyProvideLocalRepository(RepositoryModule instance, GlobalPreferences persistence) {
        LocalRepository localRepository = instance.provideLocalRepository(persistence);
        Preconditions.checkNotNull(localRepository, "Cannot return null from a non-@Nullable @Provides method");
        return localRepository;
    }
}

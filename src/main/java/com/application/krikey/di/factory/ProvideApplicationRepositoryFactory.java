/*
 * Builds an ISharedVideoRepository by passing the module and the Application to
 * provideSharedVideoRepository, taking the Application from its source only when get() runs.
 * Creating the factory through create or the constructor only stores the two references. The
 * static proxy lets a caller that already has the Application skip the source.
 */
package com.application.krikey.di.factory;

import android.app.Application;

import com.application.krikey.repository.ISharedVideoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a factory class that is required by dagger to
 * inject module objects on demand
 */
public final class ProvideApplicationRepositoryFactory implements Factory<ISharedVideoRepository> {
    private final RepositoryModule module;

    private final Provider<Application> applicationProvider;

    public ProvideApplicationRepositoryFactory(RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ISharedVideoRepository get() {
        return proxyProvideApplicationRepository(module, applicationProvider.get());
    }

    public static ProvideApplicationRepositoryFactory create(RepositoryModule module, Provider<Application> applicationProvider) {
        return new ProvideApplicationRepositoryFactory(module, applicationProvider);
    }

    public static ISharedVideoRepository proxyProvideApplicationRepository(RepositoryModule instance, Application application) {
        // Every get() repeats this call, so whether callers share one repository is decided by the
        // module method.
        ISharedVideoRepository sharedVideoRepository = instance.provideSharedVideoRepository(application);
        Preconditions.checkNotNull(sharedVideoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return sharedVideoRepository;
    }
}

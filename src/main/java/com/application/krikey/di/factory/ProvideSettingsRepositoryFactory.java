/*
 * Supplies an IAssetDownloadRepository made by RepositoryModule.provideAssetDownloadRepository
 * from an Application, an API client, a SettingsStore and an AccountController. get() resolves all
 * four sources at call time, left to right, and passes the results with the module to the static
 * proxy. create and the constructor only store the sources. The proxy can also be called directly
 * with objects that are already built.
 */
package com.application.krikey.di.factory;

import android.app.Application;

import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.repository.IAssetDownloadRepository;
import com.application.krikey.config.AccountController;
import com.application.krikey.config.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a factory class that is required by dagger to
 * inject module objects on demand
 */
public final class ProvideSettingsRepositoryFactory implements Factory<IAssetDownloadRepository> {
    private final RepositoryModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<KrikeyAPIClient> sourceProvider;

    private final Provider<SettingsStore> settingsDataProvider;

    /**
     * Holds the AccountController source; the proxy receives its value under the parameter name
     * repository.
     */
    private final Provider<AccountController> repositoryDataProvider;

    public ProvideSettingsRepositoryFactory(RepositoryModule module, Provider<Application> applicationProvider, Provider<KrikeyAPIClient> sourceProvider, Provider<SettingsStore> settingsDataProvider, Provider<AccountController> repositoryDataProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sourceProvider = sourceProvider;
        this.settingsDataProvider = settingsDataProvider;
        this.repositoryDataProvider = repositoryDataProvider;
    }

    @Override
    public IAssetDownloadRepository get() {
        return proxyProvideSettingsRepository(module, applicationProvider.get(), sourceProvider.get(), settingsDataProvider.get(), repositoryDataProvider.get());
    }

    public static ProvideSettingsRepositoryFactory create(RepositoryModule module, Provider<Application> applicationProvider, Provider<KrikeyAPIClient> sourceProvider, Provider<SettingsStore> settingsDataProvider, Provider<AccountController> repositoryDataProvider) {
        return new ProvideSettingsRepositoryFactory(module, applicationProvider, sourceProvider, settingsDataProvider, repositoryDataProvider);
    }

    public static IAssetDownloadRepository proxyProvideSettingsRepository(RepositoryModule instance, Application application, KrikeyAPIClient remoteSource, SettingsStore settings, AccountController repository) {
        // The module method's arguments must keep the order application, client, settings,
        // account controller.
        IAssetDownloadRepository assetDownloadRepository = instance.provideAssetDownloadRepository(application, remoteSource, settings, repository);
        Preconditions.checkNotNull(assetDownloadRepository, "Cannot return null from a non-@Nullable @Provides method");
        return assetDownloadRepository;
    }
}

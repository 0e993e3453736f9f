/*
 * Fills a DiscoveryViewModel's five injected fields (the discovery repository, the dialogs manager
 * under both its names, and the members injectors of its banner and carousel rows): injectMembers
 * reads each provider once, in field order, and the static methods each set one field to the value
 * passed.
 */
package com.application.krikey.ui.discovery;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IDiscoveryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Must run before DiscoveryViewModel.loadDiscovery or onClickCreateAccount, since both read these
 * lateinit fields and would throw UninitializedPropertyAccessException otherwise;
 * DiscoverFragment.onAttach runs it right after getting the model, ahead of onCreate.
 */
public final class DiscoveryViewModelInjector implements MembersInjector<DiscoveryViewModel> {
    private final Provider<IDiscoveryRepository> discoverRepositoryProvider;
    private final Provider<IAppDialogsManager> appDialogManagerProvider;
    private final Provider<IAppDialogsManager> fragmentBundleManagerProvider;
    private final Provider<MembersInjector<BannerItemViewModel>> bannerInjectorProvider;
    private final Provider<MembersInjector<CarouselViewModel>> carouselInjectorProvider;

    /**
     * Holds the five providers without calling them; each injectMembers call asks every provider
     * again.
     */
    public DiscoveryViewModelInjector(
            Provider<IDiscoveryRepository> discoverRepositoryProvider,
            Provider<IAppDialogsManager> appDialogManagerProvider,
            Provider<IAppDialogsManager> fragmentBundleManagerProvider,
            Provider<MembersInjector<BannerItemViewModel>> bannerInjectorProvider,
            Provider<MembersInjector<CarouselViewModel>> carouselInjectorProvider) {
        this.discoverRepositoryProvider = discoverRepositoryProvider;
        this.appDialogManagerProvider = appDialogManagerProvider;
        this.fragmentBundleManagerProvider = fragmentBundleManagerProvider;
        this.bannerInjectorProvider = bannerInjectorProvider;
        this.carouselInjectorProvider = carouselInjectorProvider;
    }

    @Override
    public void injectMembers(DiscoveryViewModel instance) {
        // The providers are read one after another, so a provider that throws leaves every later
        // field unset; a model that is created anew gets whatever the providers hand out at that
        // time.
        injectDiscoverRepository(instance, discoverRepositoryProvider.get());
        injectAppDialogManager(instance, appDialogManagerProvider.get());
        injectFragmentBundleManager(instance, fragmentBundleManagerProvider.get());
        // loadDiscovery applies these two injectors to every BannerItemViewModel and
        // CarouselViewModel it builds, and fills each carousel before calling its postInit.
        injectBannerInjector(instance, bannerInjectorProvider.get());
        injectCarouselInjector(instance, carouselInjectorProvider.get());
    }

    public static void injectDiscoverRepository(
            DiscoveryViewModel instance, IDiscoveryRepository discoverRepository) {
        // Writing the field directly works because a Kotlin lateinit property exposes its backing
        // field with the property's public visibility; once it is assigned, reading the property
        // no longer throws.
        instance.discoverRepository = discoverRepository;
    }

    public static void injectAppDialogManager(
            DiscoveryViewModel instance, IAppDialogsManager appDialogManager) {
        instance.appDialogManager = appDialogManager;
    }

    public static void injectFragmentBundleManager(
            DiscoveryViewModel instance, IAppDialogsManager fragmentBundleManager) {
        instance.fragmentBundleManager = fragmentBundleManager;
    }

    public static void injectBannerInjector(
            DiscoveryViewModel instance, MembersInjector<BannerItemViewModel> bannerInjector) {
        instance.bannerInjector = bannerInjector;
    }

    public static void injectCarouselInjector(
            DiscoveryViewModel instance, MembersInjector<CarouselViewModel> carouselInjector) {
        instance.carouselInjector = carouselInjector;
    }
}

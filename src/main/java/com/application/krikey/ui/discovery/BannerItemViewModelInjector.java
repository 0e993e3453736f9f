/*
 * Fills a discovery banner row's five injected fields (the discovery repository, the navigation
 * controller, the session, and the dialogs manager under both its names): injectMembers reads each
 * provider once, in field order, and the static methods each set one field to the value passed.
 */
package com.application.krikey.ui.discovery;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IDiscoveryRepository;
import com.application.krikey.repository.ISessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BannerItemViewModel's fields by direct assignment, so those fields must be visible to this
 * class in its package; nothing here checks for null, so a null that is provided is stored as is.
 */
public final class BannerItemViewModelInjector implements MembersInjector<BannerItemViewModel> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them afresh; whether
     * that yields a new object or a shared one depends on how each is bound.
     */
    private final Provider<IDiscoveryRepository> discoverRepositoryProvider;
    private final Provider<KrikeyNavController> krikeyNavControllerProvider;
    private final Provider<ISessionRepository> sessionRepositoryProvider;
    /**
     * These two providers have the same type but are kept apart, and each fills its own field.
     */
    private final Provider<IAppDialogsManager> appDialogManagerProvider;
    private final Provider<IAppDialogsManager> fragmentBundleManagerProvider;

    /**
     * Only stores the providers; none is read until injectMembers.
     */
    public BannerItemViewModelInjector(
            Provider<IDiscoveryRepository> discoverRepositoryProvider,
            Provider<KrikeyNavController> krikeyNavControllerProvider,
            Provider<ISessionRepository> sessionRepositoryProvider,
            Provider<IAppDialogsManager> appDialogManagerProvider,
            Provider<IAppDialogsManager> fragmentBundleManagerProvider) {
        this.discoverRepositoryProvider = discoverRepositoryProvider;
        this.krikeyNavControllerProvider = krikeyNavControllerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.appDialogManagerProvider = appDialogManagerProvider;
        this.fragmentBundleManagerProvider = fragmentBundleManagerProvider;
    }

    @Override
    public void injectMembers(BannerItemViewModel instance) {
        // A provider that throws stops the run there, leaving the fields before it set and those
        // after it untouched.
        injectDiscoverRepository(instance, discoverRepositoryProvider.get());
        injectKrikeyNavController(instance, krikeyNavControllerProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectAppDialogManager(instance, appDialogManagerProvider.get());
        // fragmentBundleManager is filled last, from its own provider, after appDialogManager.
        injectFragmentBundleManager(instance, fragmentBundleManagerProvider.get());
    }

    /**
     * The static setters need no injector or provider: each assigns the value passed to one field,
     * replacing whatever was there.
     */
    public static void injectDiscoverRepository(
            BannerItemViewModel instance, IDiscoveryRepository discoverRepository) {
        instance.discoverRepository = discoverRepository;
    }

    public static void injectKrikeyNavController(
            BannerItemViewModel instance, KrikeyNavController krikeyNavController) {
        instance.krikeyNavController = krikeyNavController;
    }

    public static void injectSessionRepository(
            BannerItemViewModel instance, ISessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectAppDialogManager(
            BannerItemViewModel instance, IAppDialogsManager appDialogManager) {
        instance.appDialogManager = appDialogManager;
    }

    public static void injectFragmentBundleManager(
            BannerItemViewModel instance, IAppDialogsManager fragmentBundleManager) {
        instance.fragmentBundleManager = fragmentBundleManager;
    }
}

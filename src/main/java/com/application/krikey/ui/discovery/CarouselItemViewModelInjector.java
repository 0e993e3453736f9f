/*
 * Fills a discovery tile's five collaborators (the dialogs manager under both its names, the
 * session, the navigation controller and the game state): injectMembers reads each provider once,
 * in field order, and the static methods each set one field to the value passed.
 */
package com.application.krikey.ui.discovery;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.avatarupload.IGameStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CarouselItemViewModel by assigning its fields directly, which needs them visible to this
 * class in its package; null values are stored without a check.
 */
public final class CarouselItemViewModelInjector implements MembersInjector<CarouselItemViewModel> {
    /**
     * Each field holds a provider, not a value: every injectMembers call calls get() again, and
     * whether that returns a new or a shared object is up to each binding.
     */
    private final Provider<IAppDialogsManager> appDialogsManagerProvider;
    /**
     * It has the same type as appDialogsManagerProvider but is a separate provider, feeding the
     * fragmentBundleManager field.
     */
    private final Provider<IAppDialogsManager> fragmentBundleManagerProvider;
    private final Provider<ISessionRepository> sessionRepositoryProvider;
    private final Provider<KrikeyNavController> krikeyNavControllerProvider;
    private final Provider<IGameStateRepository> gameStateRepositoryProvider;

    /**
     * The constructor reads no provider; the argument order matches the field order.
     */
    public CarouselItemViewModelInjector(
            Provider<IAppDialogsManager> appDialogsManagerProvider,
            Provider<IAppDialogsManager> fragmentBundleManagerProvider,
            Provider<ISessionRepository> sessionRepositoryProvider,
            Provider<KrikeyNavController> krikeyNavControllerProvider,
            Provider<IGameStateRepository> gameStateRepositoryProvider) {
        this.appDialogsManagerProvider = appDialogsManagerProvider;
        this.fragmentBundleManagerProvider = fragmentBundleManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.krikeyNavControllerProvider = krikeyNavControllerProvider;
        this.gameStateRepositoryProvider = gameStateRepositoryProvider;
    }

    @Override
    public void injectMembers(CarouselItemViewModel instance) {
        // The gets run one after another in field order; if one throws, the fields already set
        // stay set and the rest are left as they were.
        injectAppDialogsManager(instance, appDialogsManagerProvider.get());
        injectFragmentBundleManager(instance, fragmentBundleManagerProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectKrikeyNavController(instance, krikeyNavControllerProvider.get());
        // The game state is read last, so it is left unset whenever any earlier provider fails.
        injectGameStateRepository(instance, gameStateRepositoryProvider.get());
    }

    /**
     * These static setters bypass the providers: each writes the given value into one field of the
     * instance, overwriting any earlier one.
     */
    public static void injectAppDialogsManager(
            CarouselItemViewModel instance, IAppDialogsManager appDialogsManager) {
        instance.appDialogsManager = appDialogsManager;
    }

    public static void injectFragmentBundleManager(
            CarouselItemViewModel instance, IAppDialogsManager fragmentBundleManager) {
        instance.fragmentBundleManager = fragmentBundleManager;
    }

    public static void injectSessionRepository(
            CarouselItemViewModel instance, ISessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectKrikeyNavController(
            CarouselItemViewModel instance, KrikeyNavController krikeyNavController) {
        instance.krikeyNavController = krikeyNavController;
    }

    public static void injectGameStateRepository(
            CarouselItemViewModel instance, IGameStateRepository gameStateRepository) {
        instance.gameStateRepository = gameStateRepository;
    }
}

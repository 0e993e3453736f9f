/*
 * Fills a discovery carousel's three injected fields (the discovery repository, the session, and
 * the members injector of its tiles): injectMembers reads each provider once, in field order, and
 * the static methods each set one field to the value passed.
 */
package com.application.krikey.ui.discovery;

import com.application.krikey.repository.IDiscoveryRepository;
import com.application.krikey.repository.ISessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Meets Dagger's MembersInjector contract for CarouselViewModel: it never creates the model, it
 * only writes fields into one that already exists, so injectMembers must run before the model
 * reads any of these fields.
 */
public final class CarouselViewModelInjector implements MembersInjector<CarouselViewModel> {
    private final Provider<IDiscoveryRepository> discoverRepositoryProvider;
    private final Provider<ISessionRepository> sessionRepositoryProvider;
    private final Provider<MembersInjector<CarouselItemViewModel>> membersInjectorProvider;

    /**
     * Only stores the providers; nothing is asked of them until injectMembers runs.
     */
    public CarouselViewModelInjector(
            Provider<IDiscoveryRepository> discoverRepositoryProvider,
            Provider<ISessionRepository> sessionRepositoryProvider,
            Provider<MembersInjector<CarouselItemViewModel>> membersInjectorProvider) {
        this.discoverRepositoryProvider = discoverRepositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.membersInjectorProvider = membersInjectorProvider;
    }

    @Override
    public void injectMembers(CarouselViewModel instance) {
        // get() is called again for each instance injected, so whether two carousels share one
        // repository depends on how the provider is scoped, not on this class.
        injectDiscoverRepository(instance, discoverRepositoryProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectMembersInjector(instance, membersInjectorProvider.get());
    }

    /**
     * These static setters let a caller set a single field with a value it already holds, without
     * going through the providers.
     */
    public static void injectDiscoverRepository(
            CarouselViewModel instance, IDiscoveryRepository discoverRepository) {
        instance.discoverRepository = discoverRepository;
    }

    public static void injectSessionRepository(
            CarouselViewModel instance, ISessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectMembersInjector(
            CarouselViewModel instance, MembersInjector<CarouselItemViewModel> membersInjector) {
        instance.membersInjector = membersInjector;
    }
}

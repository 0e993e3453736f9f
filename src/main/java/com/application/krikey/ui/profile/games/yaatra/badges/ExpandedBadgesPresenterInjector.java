/*
 * Fills an ExpandedBadgesViewModel's profile repository, nav controller and dialogs manager fields
 * from three Providers. The constructor or create captures the providers once. Each injectMembers
 * call then fetches one value from every provider and hands it to the matching static setter,
 * which assigns the view model's field directly.
 */
package com.application.krikey.ui.profile.games.yaatra.badges;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExpandedBadgesPresenterInjector implements MembersInjector<ExpandedBadgesViewModel> {
    private final Provider<IProfileRepository> repositoryProvider;
    /**
     * Supplies the KrikeyNavController that injectMembers stores in the view model's
     * krikeyNavController field.
     */
    private final Provider<KrikeyNavController> userProvider;
    private final Provider<IAppDialogsManager> sessionManagerProvider;

    public ExpandedBadgesPresenterInjector(Provider<IProfileRepository> repositoryProvider,
                                           Provider<KrikeyNavController> userProvider, Provider<IAppDialogsManager> sessionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the result typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ExpandedBadgesViewModel> create(Provider<IProfileRepository> repositoryProvider,
                                                                  Provider<KrikeyNavController> userProvider, Provider<IAppDialogsManager> sessionManagerProvider
    ) {
        return new ExpandedBadgesPresenterInjector(repositoryProvider, userProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(ExpandedBadgesViewModel instance) {
        injectProfileRepository(instance, repositoryProvider.get());
        injectKrikeyNavController(instance, userProvider.get());
        injectAppDialogsManager(instance, sessionManagerProvider.get());
    }

    public static void injectProfileRepository(ExpandedBadgesViewModel instance, IProfileRepository repository) {
        instance.profileRepository = repository;
    }

    public static void injectKrikeyNavController(ExpandedBadgesViewModel instance, KrikeyNavController krikeyNavController) {
        instance.krikeyNavController = krikeyNavController;
    }

    public static void injectAppDialogsManager(ExpandedBadgesViewModel instance, IAppDialogsManager appDialogsManager) {
        instance.appDialogsManager = appDialogsManager;
    }
}

/*
 * Static setters that each write one field of a ProfileChallengesFragment: the view-model
 * injector, the profile repository, the shared video repository and the dialogs manager. Each
 * field is distinct, so the calls need no particular order; injectMembers hands each setter what
 * its provider gives.
 */
package com.application.krikey.ui.profile.games.yaatra.challenge;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileChallengesFragmentInjector implements MembersInjector<ProfileChallengesFragment> {
    private final Provider<MembersInjector<ProfileChallengeViewModel>> viewModelInjectorProvider;
    private final Provider<IProfileRepository> profileRepositoryProvider;
    private final Provider<ISharedVideoRepository> appStateRepositoryProvider;
    private final Provider<IAppDialogsManager> appDialogsManagerProvider;

    public ProfileChallengesFragmentInjector(
            Provider<MembersInjector<ProfileChallengeViewModel>> viewModelInjectorProvider,
            Provider<IProfileRepository> profileRepositoryProvider,
            Provider<ISharedVideoRepository> appStateRepositoryProvider,
            Provider<IAppDialogsManager> appDialogsManagerProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.appDialogsManagerProvider = appDialogsManagerProvider;
    }

    @Override
    public void injectMembers(ProfileChallengesFragment instance) {
        injectPresenter(instance, viewModelInjectorProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectEventBus(instance, appStateRepositoryProvider.get());
        injectSessionManager(instance, appDialogsManagerProvider.get());
    }

    /**
     * Stores the MembersInjector for ProfileChallengeViewModel, not a view model, so the view
     * model's repository is only set once that injector is applied.
     */
    public static void injectPresenter(ProfileChallengesFragment instance,
                                       MembersInjector<ProfileChallengeViewModel> injectViewModel) {
        instance.viewModelInjector = injectViewModel;
    }

    public static void injectProfileRepository(ProfileChallengesFragment instance, IProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    /**
     * Writes the ISharedVideoRepository into the fragment's appStateRepository field.
     */
    public static void injectEventBus(ProfileChallengesFragment instance, ISharedVideoRepository appStateRepository) {
        instance.appStateRepository = appStateRepository;
    }

    /**
     * Writes the IAppDialogsManager into the fragment's appDialogsManager field.
     */
    public static void injectSessionManager(ProfileChallengesFragment instance, IAppDialogsManager appDialogsManager) {
        instance.appDialogsManager = appDialogsManager;
    }
}

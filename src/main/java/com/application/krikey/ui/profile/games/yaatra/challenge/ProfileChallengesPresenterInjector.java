/*
 * Injects the single profile repository field of a ProfileChallengeViewModel from a Provider. The
 * constructor or create stores the provider. Each injectMembers call then asks the provider for a
 * value and assigns it through the static injectRepository setter.
 */
package com.application.krikey.ui.profile.games.yaatra.challenge;

import com.application.krikey.repository.IProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileChallengesPresenterInjector implements MembersInjector<ProfileChallengeViewModel> {
    private final Provider<IProfileRepository> repositoryProvider;

    public ProfileChallengesPresenterInjector(Provider<IProfileRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ProfileChallengeViewModel> create(Provider<IProfileRepository> repositoryProvider) {
        return new ProfileChallengesPresenterInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ProfileChallengeViewModel instance) {
        // get is called once per injected view model, so two view models injected by the same
        // injector receive whatever the provider returns on each call.
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(ProfileChallengeViewModel instance, IProfileRepository repository) {
        instance.profileRepository = repository;
    }
}

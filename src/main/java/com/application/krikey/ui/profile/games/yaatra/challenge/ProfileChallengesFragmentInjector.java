/*
 * Static setters that each write one field of a ProfileChallengesFragment: the view-model
 * injector, the profile repository, the shared video repository and the dialogs manager. Each
 * field is distinct, so the calls need no particular order.
 */
package com.application.krikey.ui.profile.games.yaatra.challenge;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

public final class ProfileChallengesFragmentInjector implements MembersInjector<ProfileChallengesFragment> {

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

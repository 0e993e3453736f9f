/*
 * Static setters that each assign one dependency into a package-visible field of
 * ExpandedBadgesFragment. injectPresenter stores the view-model injector, injectEventBus stores
 * the shared video repository, injectSessionManager stores the dialogs manager, injectNavigator
 * stores the session repository and injectProfileRepository stores the profile repository.
 */
package com.application.krikey.ui.profile.games.yaatra.badges;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

public final class ExpandedBadgesFragmentInjector {

    /**
     * Stores the MembersInjector itself rather than a view model, so the ExpandedBadgesViewModel's
     * fields are only filled when that injector is applied later.
     */
    public static void injectPresenter(ExpandedBadgesFragment instance,
                                       MembersInjector<ExpandedBadgesViewModel> injectViewModel) {
        instance.viewModelInjector = injectViewModel;
    }

    /**
     * Writes the ISharedVideoRepository into the fragment's appStateRepository field.
     */
    public static void injectEventBus(ExpandedBadgesFragment instance, ISharedVideoRepository appStateRepository) {
        instance.appStateRepository = appStateRepository;
    }

    public static void injectSessionManager(ExpandedBadgesFragment instance, IAppDialogsManager appDialogsManager) {
        instance.appDialogsManager = appDialogsManager;
    }

    /**
     * Writes the ISessionRepository into the fragment's sessionRepository field.
     */
    public static void injectNavigator(ExpandedBadgesFragment instance, ISessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectProfileRepository(ExpandedBadgesFragment instance, IProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}

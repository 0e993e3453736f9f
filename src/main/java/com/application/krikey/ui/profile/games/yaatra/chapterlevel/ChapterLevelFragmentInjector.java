/*
 * Static setters that each write one field of a ChapterLevelFragment: the view-model injector, the
 * shared video repository, the profile repository and the session repository. Each call assigns a
 * distinct field, so they can run in any order.
 */
package com.application.krikey.ui.profile.games.yaatra.chapterlevel;

import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

public final class ChapterLevelFragmentInjector implements MembersInjector<ChapterLevelFragment> {

    /**
     * Stores the injector for ChapterLevelViewModel rather than a ready view model, so the view
     * model's fields are filled only when that injector is applied.
     */
    public static void injectPresenter(ChapterLevelFragment instance,
                                       MembersInjector<ChapterLevelViewModel> injectViewModel) {
        instance.viewModelInjector = injectViewModel;
    }

    /**
     * Writes the ISharedVideoRepository into the fragment's appStateRepository field.
     */
    public static void injectEventBus(ChapterLevelFragment instance,
                                      ISharedVideoRepository appStateRepository) {
        instance.appStateRepository = appStateRepository;
    }

    public static void injectProfileRepository(ChapterLevelFragment instance, IProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    /**
     * Writes the ISessionRepository into the fragment's sessionRepository field.
     */
    public static void injectNavigator(ChapterLevelFragment instance, ISessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }
}

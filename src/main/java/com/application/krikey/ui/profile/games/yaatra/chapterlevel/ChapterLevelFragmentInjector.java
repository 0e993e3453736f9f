/*
 * Static setters that each write one field of a ChapterLevelFragment: the view-model injector, the
 * shared video repository, the profile repository and the session repository. Each call assigns a
 * distinct field, so they can run in any order; injectMembers hands each setter what its provider
 * gives.
 */
package com.application.krikey.ui.profile.games.yaatra.chapterlevel;

import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChapterLevelFragmentInjector implements MembersInjector<ChapterLevelFragment> {
    private final Provider<MembersInjector<ChapterLevelViewModel>> viewModelInjectorProvider;
    private final Provider<ISharedVideoRepository> appStateRepositoryProvider;
    private final Provider<IProfileRepository> profileRepositoryProvider;
    private final Provider<ISessionRepository> sessionRepositoryProvider;

    public ChapterLevelFragmentInjector(
            Provider<MembersInjector<ChapterLevelViewModel>> viewModelInjectorProvider,
            Provider<ISharedVideoRepository> appStateRepositoryProvider,
            Provider<IProfileRepository> profileRepositoryProvider,
            Provider<ISessionRepository> sessionRepositoryProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public void injectMembers(ChapterLevelFragment instance) {
        injectPresenter(instance, viewModelInjectorProvider.get());
        injectEventBus(instance, appStateRepositoryProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectNavigator(instance, sessionRepositoryProvider.get());
    }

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

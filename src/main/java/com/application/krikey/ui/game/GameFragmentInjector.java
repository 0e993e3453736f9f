/*
 * Static setters, one for each GameFragment dependency field: a MembersInjector for GameViewModel
 * and the session, shared-video and upload repositories. Each writes its argument straight into
 * the field, null included, and replaces any earlier value. The class holds no state of its own,
 * so the caller must supply every value, and the setters can be called in any order. injectMembers
 * calls all four with the values its providers give.
 */
package com.application.krikey.ui.game;

import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.repository.UploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragmentInjector implements MembersInjector<GameFragment> {
    private final Provider<MembersInjector<GameViewModel>> gameViewModelInjectorProvider;
    private final Provider<ISessionRepository> sessionRepositoryProvider;
    private final Provider<ISharedVideoRepository> sharedVideoRepositoryProvider;
    private final Provider<UploadRepository> uploadRepositoryProvider;

    public GameFragmentInjector(Provider<MembersInjector<GameViewModel>> gameViewModelInjectorProvider,
            Provider<ISessionRepository> sessionRepositoryProvider,
            Provider<ISharedVideoRepository> sharedVideoRepositoryProvider,
            Provider<UploadRepository> uploadRepositoryProvider) {
        this.gameViewModelInjectorProvider = gameViewModelInjectorProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.sharedVideoRepositoryProvider = sharedVideoRepositoryProvider;
        this.uploadRepositoryProvider = uploadRepositoryProvider;
    }

    @Override
    public void injectMembers(GameFragment instance) {
        injectGameViewModelInjector(instance, gameViewModelInjectorProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectSharedVideoRepository(instance, sharedVideoRepositoryProvider.get());
        injectUploadRepository(instance, uploadRepositoryProvider.get());
    }

    public static void injectGameViewModelInjector(GameFragment instance, MembersInjector<GameViewModel> gameViewModelInjector) {
        instance.gameViewModelInjector = gameViewModelInjector;
    }

    public static void injectSessionRepository(GameFragment instance, ISessionRepository sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    public static void injectSharedVideoRepository(GameFragment instance, ISharedVideoRepository sharedVideoRepository) {
        instance.sharedVideoRepository = sharedVideoRepository;
    }

    public static void injectUploadRepository(GameFragment instance, UploadRepository uploadRepository) {
        instance.uploadRepository = uploadRepository;
    }
}

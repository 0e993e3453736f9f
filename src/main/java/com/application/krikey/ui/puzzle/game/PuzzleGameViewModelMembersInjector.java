/*
 * Fills six dependency fields of a PuzzleGameViewModel. The constructor keeps one Provider per
 * dependency, and create wraps the constructor. injectMembers calls get() on each in turn and
 * hands the value to a static setter that writes a single field; the setters can also be used
 * alone. Types, not names, show what goes where: timerManagerProvider yields the dialogs manager
 * again (IAppDialogsManager2 was a second name of it) stored in timerManager, and
 * imageLoaderProvider yields an AnalyticsWrapper2 stored in analyticsWrapper.
 */
package com.application.krikey.ui.puzzle.game;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.PuzzleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleGameViewModelMembersInjector implements MembersInjector<PuzzleGameViewModel> {
  private final Provider<PuzzleRepository> puzzleRepositoryProvider;

  private final Provider<KrikeyNavController> sessionProvider;

  private final Provider<IAppDialogsManager> audioManagerProvider;

  private final Provider<AnalyticsWrapper2> imageLoaderProvider;

  private final Provider<IAppDialogsManager> timerManagerProvider;

  private final Provider<ISessionRepository> progressRepositoryProvider;

  /**
   * audioManagerProvider and timerManagerProvider both give the dialogs manager; the other four
   * have distinct type arguments, so passing them out of order fails to compile.
   */
  public PuzzleGameViewModelMembersInjector(
      Provider<PuzzleRepository> puzzleRepositoryProvider,
      Provider<KrikeyNavController> sessionProvider,
      Provider<IAppDialogsManager> audioManagerProvider,
      Provider<AnalyticsWrapper2> imageLoaderProvider,
      Provider<IAppDialogsManager> timerManagerProvider,
      Provider<ISessionRepository> progressRepositoryProvider) {
    this.puzzleRepositoryProvider = puzzleRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static MembersInjector<PuzzleGameViewModel> create(
      Provider<PuzzleRepository> puzzleRepositoryProvider,
      Provider<KrikeyNavController> sessionProvider,
      Provider<IAppDialogsManager> audioManagerProvider,
      Provider<AnalyticsWrapper2> imageLoaderProvider,
      Provider<IAppDialogsManager> timerManagerProvider,
      Provider<ISessionRepository> progressRepositoryProvider) {
    return new PuzzleGameViewModelMembersInjector(puzzleRepositoryProvider, sessionProvider, audioManagerProvider, imageLoaderProvider, timerManagerProvider, progressRepositoryProvider);
  }

  /**
   * Writes the puzzle repository first and the progress repository last. A throwing get() leaves
   * earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(PuzzleGameViewModel instance) {
    injectPuzzleRepository(instance, puzzleRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
    injectProgressRepository(instance, progressRepositoryProvider.get());
  }

  public static void injectPuzzleRepository(PuzzleGameViewModel instance,
      PuzzleRepository puzzleRepository) {
    instance.puzzleRepository = puzzleRepository;
  }

  public static void injectSession(PuzzleGameViewModel instance,
      KrikeyNavController appNavController) {
    instance.appNavController = appNavController;
  }

  /**
   * appDialogManager and timerManager are separate fields, both holding the dialogs manager.
   */
  public static void injectAudioManager(PuzzleGameViewModel instance,
      IAppDialogsManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  public static void injectImageLoader(PuzzleGameViewModel instance,
      AnalyticsWrapper2 analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectTimerManager(PuzzleGameViewModel instance,
      IAppDialogsManager timerManager) {
    instance.timerManager = timerManager;
  }

  /**
   * Here the ISessionRepository is kept in progressRepository, while the profile videos view model
   * keeps the same type in sessionRepository.
   */
  public static void injectProgressRepository(PuzzleGameViewModel instance,
      ISessionRepository progressRepository) {
    instance.progressRepository = progressRepository;
  }
}

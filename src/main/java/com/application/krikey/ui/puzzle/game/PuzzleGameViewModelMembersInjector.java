/*
 * Fills six dependency fields of a PuzzleGameViewModel. The constructor keeps one m.a.a per
 * dependency, and create wraps the constructor. injectMembers calls get() on each in turn and
 * hands the value to a static setter that writes a single field; the setters can also be used
 * alone. Types, not names, show what goes where: timerManagerProvider yields an
 * IAppDialogsManager2 stored in timerManager, and imageLoaderProvider yields an AnalyticsWrapper2
 * stored in analyticsWrapper.
 */
package com.application.krikey.ui.puzzle.game;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.manager.IAppDialogsManager2;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.PuzzleRepository;

public final class PuzzleGameViewModelMembersInjector implements i.a<PuzzleGameViewModel> {
  private final m.a.a<PuzzleRepository> puzzleRepositoryProvider;

  private final m.a.a<KrikeyNavController> sessionProvider;

  private final m.a.a<IAppDialogsManager> audioManagerProvider;

  private final m.a.a<AnalyticsWrapper2> imageLoaderProvider;

  private final m.a.a<IAppDialogsManager2> timerManagerProvider;

  private final m.a.a<ISessionRepository> progressRepositoryProvider;

  /**
   * All six parameters have distinct type arguments, so passing them out of order fails to
   * compile.
   */
  public PuzzleGameViewModelMembersInjector(
      m.a.a<PuzzleRepository> puzzleRepositoryProvider,
      m.a.a<KrikeyNavController> sessionProvider,
      m.a.a<IAppDialogsManager> audioManagerProvider,
      m.a.a<AnalyticsWrapper2> imageLoaderProvider,
      m.a.a<IAppDialogsManager2> timerManagerProvider,
      m.a.a<ISessionRepository> progressRepositoryProvider) {
    this.puzzleRepositoryProvider = puzzleRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static i.a<PuzzleGameViewModel> create(
      m.a.a<PuzzleRepository> puzzleRepositoryProvider,
      m.a.a<KrikeyNavController> sessionProvider,
      m.a.a<IAppDialogsManager> audioManagerProvider,
      m.a.a<AnalyticsWrapper2> imageLoaderProvider,
      m.a.a<IAppDialogsManager2> timerManagerProvider,
      m.a.a<ISessionRepository> progressRepositoryProvider) {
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
   * appDialogManager and timerManager are separate fields with different types, IAppDialogsManager
   * and IAppDialogsManager2.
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
      IAppDialogsManager2 timerManager) {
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

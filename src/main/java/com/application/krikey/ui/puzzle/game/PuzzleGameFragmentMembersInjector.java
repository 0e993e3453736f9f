/*
 * Static setters for a PuzzleGameFragment. One stores a PuzzleRepository in puzzleRepository, the
 * other a MembersInjector for PuzzleGameViewModel in viewModelInjector; injectMembers sets both
 * from its providers.
 */
package com.application.krikey.ui.puzzle.game;

import com.application.krikey.repository.PuzzleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleGameFragmentMembersInjector implements MembersInjector<PuzzleGameFragment> {
  private final Provider<PuzzleRepository> puzzleRepositoryProvider;

  private final Provider<MembersInjector<PuzzleGameViewModel>> viewModelInjectorProvider;

  public PuzzleGameFragmentMembersInjector(Provider<PuzzleRepository> puzzleRepositoryProvider,
      Provider<MembersInjector<PuzzleGameViewModel>> viewModelInjectorProvider) {
    this.puzzleRepositoryProvider = puzzleRepositoryProvider;
    this.viewModelInjectorProvider = viewModelInjectorProvider;
  }

  @Override
  public void injectMembers(PuzzleGameFragment instance) {
    injectPuzzleRepository(instance, puzzleRepositoryProvider.get());
    injectViewModel(instance, viewModelInjectorProvider.get());
  }

  public static void injectPuzzleRepository(PuzzleGameFragment instance,
      PuzzleRepository puzzleRepository) {
    instance.puzzleRepository = puzzleRepository;
  }

  public static void injectViewModel(PuzzleGameFragment instance,
      MembersInjector<PuzzleGameViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }
}

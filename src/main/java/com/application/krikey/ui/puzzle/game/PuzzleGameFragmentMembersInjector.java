/*
 * Static setters for a PuzzleGameFragment. One stores a PuzzleRepository in puzzleRepository, the
 * other an i.a for PuzzleGameViewModel in viewModelInjector.
 */
package com.application.krikey.ui.puzzle.game;

import com.application.krikey.repository.PuzzleRepository;

public final class PuzzleGameFragmentMembersInjector implements i.a<PuzzleGameFragment> {
  public static void injectPuzzleRepository(PuzzleGameFragment instance,
      PuzzleRepository puzzleRepository) {
    instance.puzzleRepository = puzzleRepository;
  }

  public static void injectViewModel(PuzzleGameFragment instance,
      i.a<PuzzleGameViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }
}

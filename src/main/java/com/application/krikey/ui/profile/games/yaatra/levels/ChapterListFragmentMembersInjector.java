/*
 * Static setters that the injection code calls to write dependencies straight into a
 * ChapterListFragment, one field per method, with no state of their own. Go by the bodies:
 * injectGameRepository fills toolbarRepository, injectUserRepository fills profileRepository,
 * injectProgressRepository fills sessionRepository, and injectViewModel stores an i.a for
 * ChapterListViewModel.
 */
package com.application.krikey.ui.profile.games.yaatra.levels;

import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

public final class ChapterListFragmentMembersInjector implements i.a<ChapterListFragment> {
  public static void injectViewModel(ChapterListFragment instance,
      i.a<ChapterListViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectGameRepository(ChapterListFragment instance,
      ISharedVideoRepository toolbarRepository) {
    instance.toolbarRepository = toolbarRepository;
  }

  public static void injectUserRepository(ChapterListFragment instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectProgressRepository(ChapterListFragment instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}

/*
 * Static setters that the injection code calls to write dependencies straight into a
 * ChapterListFragment, one field per method; injectMembers hands each setter what its provider
 * gives. Go by the bodies: injectGameRepository fills appStateRepository, injectUserRepository
 * fills profileRepository, injectProgressRepository fills sessionRepository, and injectViewModel
 * stores a MembersInjector for ChapterListViewModel.
 */
package com.application.krikey.ui.profile.games.yaatra.levels;

import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChapterListFragmentMembersInjector implements MembersInjector<ChapterListFragment> {
  private final Provider<MembersInjector<ChapterListViewModel>> viewModelInjectorProvider;
  private final Provider<ISharedVideoRepository> appStateRepositoryProvider;
  private final Provider<IProfileRepository> profileRepositoryProvider;
  private final Provider<ISessionRepository> sessionRepositoryProvider;

  public ChapterListFragmentMembersInjector(
      Provider<MembersInjector<ChapterListViewModel>> viewModelInjectorProvider,
      Provider<ISharedVideoRepository> appStateRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    injectViewModel(instance, viewModelInjectorProvider.get());
    injectGameRepository(instance, appStateRepositoryProvider.get());
    injectUserRepository(instance, profileRepositoryProvider.get());
    injectProgressRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectViewModel(ChapterListFragment instance,
      MembersInjector<ChapterListViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectGameRepository(ChapterListFragment instance,
      ISharedVideoRepository toolbarRepository) {
    instance.appStateRepository = toolbarRepository;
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

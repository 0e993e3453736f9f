/*
 * Keeps one m.a.a for LevelRepository. injectMembers calls its get() and writes the result into a
 * ChapterListViewModel's statisticsRepository field. create is a static factory equal to the
 * constructor.
 */
package com.application.krikey.ui.profile.games.yaatra.levels;

import com.application.krikey.repository.LevelRepository;

public final class ChapterListViewModelMembersInjector implements i.a<ChapterListViewModel> {
  private final m.a.a<LevelRepository> repositoryProvider;

  public ChapterListViewModelMembersInjector(
      m.a.a<LevelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static i.a<ChapterListViewModel> create(
      m.a.a<LevelRepository> repositoryProvider) {
    return new ChapterListViewModelMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChapterListViewModel instance) {
    // get() runs on each injection rather than at construction, so each view model takes whatever
    // the m.a.a yields at that moment.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ChapterListViewModel instance,
      LevelRepository repository) {
    instance.statisticsRepository = repository;
  }
}

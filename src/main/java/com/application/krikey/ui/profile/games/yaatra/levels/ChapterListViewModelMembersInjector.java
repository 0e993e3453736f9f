/*
 * Keeps one Provider for the IStatisticsRepository. injectMembers calls its get() and writes the
 * result into a ChapterListViewModel's statisticsRepository field. create is a static factory
 * equal to the constructor.
 */
package com.application.krikey.ui.profile.games.yaatra.levels;

import com.application.krikey.repository.IStatisticsRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChapterListViewModelMembersInjector implements MembersInjector<ChapterListViewModel> {
  private final Provider<IStatisticsRepository> repositoryProvider;

  public ChapterListViewModelMembersInjector(
      Provider<IStatisticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChapterListViewModel> create(
      Provider<IStatisticsRepository> repositoryProvider) {
    return new ChapterListViewModelMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChapterListViewModel instance) {
    // get() runs on each injection rather than at construction, so each view model takes whatever
    // the Provider yields at that moment.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ChapterListViewModel instance,
      IStatisticsRepository repository) {
    instance.statisticsRepository = repository;
  }
}

/*
 * Fills four fields of a RecommendationsViewModel from providers held since construction: kollab
 * gets a KrikeyAPIClient, app a KrikeyNavController, repository an IProfileRepository and
 * listRepository an ISessionRepository. create returns a new instance, exactly as the constructor
 * would. injectMembers fetches each value once and hands it to a static setter that does one plain
 * assignment.
 */
package com.application.krikey.ui.videofeed.recommended;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KollabScreenMembersInjector implements MembersInjector<RecommendationsViewModel> {
  private final Provider<KrikeyAPIClient> kollabProvider;

  private final Provider<KrikeyNavController> appProvider;

  private final Provider<IProfileRepository> repositoryProvider;

  private final Provider<ISessionRepository> listRepositoryProvider;

  /**
   * Providers are only stored here and none is asked for a value until injectMembers runs, so a
   * binding that fails to build only shows up then.
   */
  public KollabScreenMembersInjector(Provider<KrikeyAPIClient> kollabProvider,
      Provider<KrikeyNavController> appProvider, Provider<IProfileRepository> repositoryProvider,
      Provider<ISessionRepository> listRepositoryProvider) {
    this.kollabProvider = kollabProvider;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
  }

  public static MembersInjector<RecommendationsViewModel> create(
      Provider<KrikeyAPIClient> kollabProvider, Provider<KrikeyNavController> appProvider,
      Provider<IProfileRepository> repositoryProvider,
      Provider<ISessionRepository> listRepositoryProvider) {
    return new KollabScreenMembersInjector(kollabProvider, appProvider, repositoryProvider, listRepositoryProvider);
  }

  /**
   * Fields are set in declaration order, and a throwing provider leaves the later fields as they
   * were. Repeat calls overwrite all four with fresh values.
   */
  @Override
  public void injectMembers(RecommendationsViewModel instance) {
    injectKollab(instance, kollabProvider.get());
    injectApp(instance, appProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectListRepository(instance, listRepositoryProvider.get());
  }

  public static void injectKollab(RecommendationsViewModel instance, KrikeyAPIClient kollab) {
    instance.kollab = kollab;
  }

  public static void injectApp(RecommendationsViewModel instance, KrikeyNavController app) {
    instance.app = app;
  }

  public static void injectRepository(RecommendationsViewModel instance,
      IProfileRepository repository) {
    instance.repository = repository;
  }

  public static void injectListRepository(RecommendationsViewModel instance,
      ISessionRepository listRepository) {
    instance.listRepository = listRepository;
  }
}

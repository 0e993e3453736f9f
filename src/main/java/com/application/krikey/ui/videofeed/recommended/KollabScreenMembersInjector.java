/*
 * Fills four fields of a RecommendationsViewModel from providers held since construction:
 * apiClient gets a KrikeyAPIClient, navController a KrikeyNavController, repository an
 * IProfileRepository and sessionRepository an ISessionRepository. create returns a new instance,
 * exactly as the constructor would. injectMembers fetches each value once and hands it to a static
 * setter that does one plain assignment.
 */
package com.application.krikey.ui.videofeed.recommended;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KollabScreenMembersInjector implements MembersInjector<RecommendationsViewModel> {
  private final Provider<KrikeyAPIClient> apiClientProvider;

  private final Provider<KrikeyNavController> navControllerProvider;

  private final Provider<IProfileRepository> repositoryProvider;

  private final Provider<ISessionRepository> sessionRepositoryProvider;

  /**
   * Providers are only stored here and none is asked for a value until injectMembers runs, so a
   * binding that fails to build only shows up then.
   */
  public KollabScreenMembersInjector(Provider<KrikeyAPIClient> apiClientProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<IProfileRepository> repositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.navControllerProvider = navControllerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<RecommendationsViewModel> create(
      Provider<KrikeyAPIClient> apiClientProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<IProfileRepository> repositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider) {
    return new KollabScreenMembersInjector(apiClientProvider, navControllerProvider, repositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Fields are set in declaration order, and a throwing provider leaves the later fields as they
   * were. Repeat calls overwrite all four with fresh values.
   */
  @Override
  public void injectMembers(RecommendationsViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectApiClient(RecommendationsViewModel instance, KrikeyAPIClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectNavController(RecommendationsViewModel instance,
      KrikeyNavController navController) {
    instance.navController = navController;
  }

  public static void injectRepository(RecommendationsViewModel instance,
      IProfileRepository repository) {
    instance.repository = repository;
  }

  public static void injectSessionRepository(RecommendationsViewModel instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}

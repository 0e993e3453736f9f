/*
 * Fills eleven fields of a VideoListItem, each from its own provider captured at construction.
 * injectMembers fetches one value per provider and hands it to the matching static setter, one
 * field at a time in declaration order. VideoListViewModel receives a
 * MembersInjector<VideoListItem> in its itemInjector field, and this class has that type, so a
 * view model holding one can fill items it builds. Several values share types with the other
 * injectors here: AnalyticsWrapper2 also goes to AdPromptViewModel and OverlaySubscriber, and
 * PreferenceStore also goes to VideoFeedPager.
 */
package com.application.krikey.ui.videofeed.pageritems.listitem;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.analytics.PreferenceStore;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.IFollowsRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.IVideoCacheRepository;
import com.application.krikey.repository.IVideoUploadStateRepository;
import com.application.krikey.ui.videofeed.LikesTextFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoListItemMembersInjector implements MembersInjector<VideoListItem> {
  /**
   * rendererProvider and sessionProvider both supply a PreferenceStore.
   */
  private final Provider<PreferenceStore> rendererProvider;

  private final Provider<IFollowsRepository> followsRepositoryProvider;

  private final Provider<ISessionRepository> sessionRepositoryProvider;

  private final Provider<IVideoCacheRepository> cacheProvider;

  private final Provider<LikesTextFormatter> likesTextFormatterProvider;

  private final Provider<KrikeyNavController> navControllerProvider;

  private final Provider<PreferenceStore> sessionProvider;

  private final Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider;

  private final Provider<AnalyticsWrapper2> analyticsWrapperProvider;

  private final Provider<KrikeyAPIClient> apiClientProvider;

  private final Provider<GlobalPreferences> persistenceProvider;

  /**
   * Only stores the eleven providers, and nothing is fetched until injectMembers. All eleven type
   * arguments differ, so a misordered argument is a compile error.
   */
  public VideoListItemMembersInjector(
      Provider<PreferenceStore> rendererProvider,
      Provider<IFollowsRepository> followsRepositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<IVideoCacheRepository> cacheProvider,
      Provider<LikesTextFormatter> likesTextFormatterProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider,
      Provider<AnalyticsWrapper2> analyticsWrapperProvider,
      Provider<KrikeyAPIClient> apiClientProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    this.rendererProvider = rendererProvider;
    this.followsRepositoryProvider = followsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.likesTextFormatterProvider = likesTextFormatterProvider;
    this.navControllerProvider = navControllerProvider;
    this.sessionProvider = sessionProvider;
    this.videoUploadStateRepositoryProvider = videoUploadStateRepositoryProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.apiClientProvider = apiClientProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Returns a fresh injector on every call, typed as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<VideoListItem> create(
      Provider<PreferenceStore> rendererProvider,
      Provider<IFollowsRepository> followsRepositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<IVideoCacheRepository> cacheProvider,
      Provider<LikesTextFormatter> likesTextFormatterProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider,
      Provider<AnalyticsWrapper2> analyticsWrapperProvider,
      Provider<KrikeyAPIClient> apiClientProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    return new VideoListItemMembersInjector(rendererProvider, followsRepositoryProvider, sessionRepositoryProvider, cacheProvider, likesTextFormatterProvider, navControllerProvider, sessionProvider, videoUploadStateRepositoryProvider, analyticsWrapperProvider, apiClientProvider, persistenceProvider);
  }

  /**
   * Each get call is made once per injection and its result is assigned directly, so whether two
   * list items share one PreferenceStore depends entirely on how that provider is bound. An
   * exception from any provider stops the sequence, leaving the earlier fields filled and the later
   * ones untouched.
   */
  @Override
  public void injectMembers(VideoListItem instance) {
    injectRenderer(instance, rendererProvider.get());
    injectFollowsRepository(instance, followsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectLikesTextFormatter(instance, likesTextFormatterProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectVideoUploadStateRepository(instance, videoUploadStateRepositoryProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectPersistence(instance, persistenceProvider.get());
  }

  /**
   * Each static setter is one plain field assignment with no null check, usable on its own to set
   * or replace a single dependency.
   */
  public static void injectRenderer(VideoListItem instance, PreferenceStore renderer) {
    instance.renderer = renderer;
  }

  public static void injectFollowsRepository(VideoListItem instance,
      IFollowsRepository followsRepository) {
    instance.followsRepository = followsRepository;
  }

  public static void injectSessionRepository(VideoListItem instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCache(VideoListItem instance, IVideoCacheRepository cache) {
    instance.cache = cache;
  }

  public static void injectLikesTextFormatter(VideoListItem instance,
      LikesTextFormatter likesTextFormatter) {
    instance.likesTextFormatter = likesTextFormatter;
  }

  public static void injectNavController(VideoListItem instance,
      KrikeyNavController navController) {
    instance.navController = navController;
  }

  public static void injectSession(VideoListItem instance, PreferenceStore session) {
    instance.session = session;
  }

  public static void injectVideoUploadStateRepository(VideoListItem instance,
      IVideoUploadStateRepository videoUploadStateRepository) {
    instance.videoUploadStateRepository = videoUploadStateRepository;
  }

  public static void injectAnalyticsWrapper(VideoListItem instance,
      AnalyticsWrapper2 analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectApiClient(VideoListItem instance, KrikeyAPIClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPersistence(VideoListItem instance, GlobalPreferences persistence) {
    instance.persistence = persistence;
  }
}

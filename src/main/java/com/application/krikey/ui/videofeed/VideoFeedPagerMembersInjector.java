/*
 * Static setters that each write one dependency straight into a field of a VideoFeedPager,
 * overwriting whatever the field held, with no null check. None of them fetches anything: the
 * caller supplies every value; injectMembers takes each from its provider, once per injection.
 */
package com.application.krikey.ui.videofeed;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.analytics.PreferenceStore;
import com.application.krikey.repository.CatalogRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.repository.IVideoUploadStateRepository;
import com.application.krikey.settings.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoFeedPagerMembersInjector implements MembersInjector<VideoFeedPager> {
  private final Provider<MembersInjector<VideoFeedPagerViewModel>> viewModelProviderProvider;

  private final Provider<KrikeyNavController> coordinatorProvider;

  private final Provider<ISharedVideoRepository> playbackStateProvider;

  private final Provider<ISessionRepository> feedRepositoryProvider;

  private final Provider<PreferenceStore> sessionStoreProvider;

  private final Provider<IVideoUploadStateRepository> pageLoaderProvider;

  private final Provider<SettingsApi> analyticsProvider;

  private final Provider<CatalogRepository> configProvider;

  public VideoFeedPagerMembersInjector(
      Provider<MembersInjector<VideoFeedPagerViewModel>> viewModelProviderProvider,
      Provider<KrikeyNavController> coordinatorProvider,
      Provider<ISharedVideoRepository> playbackStateProvider,
      Provider<ISessionRepository> feedRepositoryProvider,
      Provider<PreferenceStore> sessionStoreProvider,
      Provider<IVideoUploadStateRepository> pageLoaderProvider,
      Provider<SettingsApi> analyticsProvider,
      Provider<CatalogRepository> configProvider) {
    this.viewModelProviderProvider = viewModelProviderProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.playbackStateProvider = playbackStateProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pageLoaderProvider = pageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(VideoFeedPager instance) {
    injectPagerViewModel(instance, viewModelProviderProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectPlaybackState(instance, playbackStateProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectPageLoader(instance, pageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Hands the pager an injector rather than a ready view model, so the pager can fill in a
   * VideoFeedPagerViewModel's fields later, at a time of its own choosing.
   */
  public static void injectPagerViewModel(VideoFeedPager instance,
      MembersInjector<VideoFeedPagerViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectCoordinator(VideoFeedPager instance, KrikeyNavController coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectPlaybackState(VideoFeedPager instance,
      ISharedVideoRepository playbackState) {
    instance.playbackState = playbackState;
  }

  public static void injectFeedRepository(VideoFeedPager instance,
      ISessionRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectSessionStore(VideoFeedPager instance, PreferenceStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectPageLoader(VideoFeedPager instance,
      IVideoUploadStateRepository pageLoader) {
    instance.pageLoader = pageLoader;
  }

  /**
   * The field named analytics receives a SettingsApi, and config below receives a
   * CatalogRepository, so go by the parameter types, not the field names.
   */
  public static void injectAnalytics(VideoFeedPager instance, SettingsApi analytics) {
    instance.analytics = analytics;
  }

  public static void injectConfig(VideoFeedPager instance, CatalogRepository config) {
    instance.config = config;
  }
}

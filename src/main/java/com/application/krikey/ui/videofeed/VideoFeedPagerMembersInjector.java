/*
 * Static setters that each write one dependency straight into a field of a VideoFeedPager,
 * overwriting whatever the field held, with no null check. None of them fetches anything: the
 * caller supplies every value.
 */
package com.application.krikey.ui.videofeed;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.repository.CatalogRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.repository.IVideoUploadStateRepository;
import com.application.krikey.session.SessionStore;
import com.application.krikey.settings.SettingsApi;

import dagger.MembersInjector;

public final class VideoFeedPagerMembersInjector implements MembersInjector<VideoFeedPager> {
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

  public static void injectSessionStore(VideoFeedPager instance, SessionStore sessionStore) {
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

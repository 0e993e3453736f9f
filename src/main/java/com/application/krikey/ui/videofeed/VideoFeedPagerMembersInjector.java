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
  private final Provider<MembersInjector<VideoFeedPagerViewModel>> viewModelInjectorProvider;

  private final Provider<KrikeyNavController> navControllerProvider;

  private final Provider<ISharedVideoRepository> appStateRepositoryProvider;

  private final Provider<ISessionRepository> sessionRepositoryProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public VideoFeedPagerMembersInjector(
      Provider<MembersInjector<VideoFeedPagerViewModel>> viewModelInjectorProvider,
      Provider<KrikeyNavController> navControllerProvider,
      Provider<ISharedVideoRepository> appStateRepositoryProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.navControllerProvider = navControllerProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.videoUploadStateRepositoryProvider = videoUploadStateRepositoryProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public void injectMembers(VideoFeedPager instance) {
    injectViewModelInjector(instance, viewModelInjectorProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectAppStateRepository(instance, appStateRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
    injectVideoUploadStateRepository(instance, videoUploadStateRepositoryProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
  }

  /**
   * Hands the pager an injector rather than a ready view model, so the pager can fill in a
   * VideoFeedPagerViewModel's fields later, at a time of its own choosing.
   */
  public static void injectViewModelInjector(VideoFeedPager instance,
      MembersInjector<VideoFeedPagerViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectNavController(VideoFeedPager instance,
      KrikeyNavController navController) {
    instance.navController = navController;
  }

  public static void injectAppStateRepository(VideoFeedPager instance,
      ISharedVideoRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  public static void injectSessionRepository(VideoFeedPager instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferenceStore(VideoFeedPager instance,
      PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectVideoUploadStateRepository(VideoFeedPager instance,
      IVideoUploadStateRepository videoUploadStateRepository) {
    instance.videoUploadStateRepository = videoUploadStateRepository;
  }

  public static void injectSettingsApi(VideoFeedPager instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectCatalogRepository(VideoFeedPager instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }
}

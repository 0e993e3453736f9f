/*
 * Populates nine fields of a VideoListViewModel from nine providers held since construction.
 * create is a static factory equal to the constructor. injectMembers pulls one value from each
 * provider in a fixed order and passes it to a matching static setter, and each setter can also be
 * called alone to set one field. One of the values is a MembersInjector<VideoListItem>, the type
 * VideoListItemMembersInjector has, so the view model can fill list items itself. Providers are
 * not checked for null, so a null provider fails with a NullPointerException only when
 * injectMembers runs.
 */
package com.application.krikey.ui.videofeed.pageritems;

import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.ICacheRepository;
import com.application.krikey.repository.IConnectivityRepository;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.IStickerPackSettings;
import com.application.krikey.repository.IVideoRepository;
import com.application.krikey.repository.IVideoUploadStateRepository;
import com.application.krikey.repository.LocalRepository;
import com.application.krikey.ui.videofeed.pageritems.listitem.VideoListItem;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoListViewModelMembersInjector implements MembersInjector<VideoListViewModel> {
  private final Provider<IConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<IVideoRepository> videoRepositoryProvider;

  /**
   * Yields an injector, not a list item; the view model keeps it in itemInjector and nothing in
   * this class applies it.
   */
  private final Provider<MembersInjector<VideoListItem>> itemInjectorProvider;

  private final Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<IStickerPackSettings> soundSettingsProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GlobalPreferences> persistenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built here. Each parameter has
   * a distinct Provider type argument, so swapping two arguments fails to compile rather than
   * mis-wiring fields.
   */
  public VideoListViewModelMembersInjector(
      Provider<IConnectivityRepository> connectivityRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IVideoRepository> videoRepositoryProvider,
      Provider<MembersInjector<VideoListItem>> itemInjectorProvider,
      Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IStickerPackSettings> soundSettingsProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.itemInjectorProvider = itemInjectorProvider;
    this.videoUploadStateRepositoryProvider = videoUploadStateRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.soundSettingsProvider = soundSettingsProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it returns a new injector on every
   * call and keeps no shared instance.
   */
  public static MembersInjector<VideoListViewModel> create(
      Provider<IConnectivityRepository> connectivityRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IVideoRepository> videoRepositoryProvider,
      Provider<MembersInjector<VideoListItem>> itemInjectorProvider,
      Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IStickerPackSettings> soundSettingsProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    return new VideoListViewModelMembersInjector(connectivityRepositoryProvider, profileRepositoryProvider, videoRepositoryProvider, itemInjectorProvider, videoUploadStateRepositoryProvider, cacheRepositoryProvider, soundSettingsProvider, localRepositoryProvider, persistenceProvider);
  }

  /**
   * Calls get on each provider exactly once per instance and assigns the result right away. If a
   * provider throws, the fields set before it stay set and the later ones keep their old values.
   * Injecting the same view model twice overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(VideoListViewModel instance) {
    injectConnectivityRepository(instance, connectivityRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectVideoRepository(instance, videoRepositoryProvider.get());
    injectItemInjector(instance, itemInjectorProvider.get());
    injectVideoUploadStateRepository(instance, videoUploadStateRepositoryProvider.get());
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectSoundSettings(instance, soundSettingsProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectPersistence(instance, persistenceProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, usable without any provider.
   */
  public static void injectConnectivityRepository(VideoListViewModel instance,
      IConnectivityRepository connectivityRepository) {
    instance.connectivityRepository = connectivityRepository;
  }

  public static void injectProfileRepository(VideoListViewModel instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectVideoRepository(VideoListViewModel instance,
      IVideoRepository videoRepository) {
    instance.videoRepository = videoRepository;
  }

  public static void injectItemInjector(VideoListViewModel instance,
      MembersInjector<VideoListItem> itemInjector) {
    instance.itemInjector = itemInjector;
  }

  public static void injectVideoUploadStateRepository(VideoListViewModel instance,
      IVideoUploadStateRepository videoUploadStateRepository) {
    instance.videoUploadStateRepository = videoUploadStateRepository;
  }

  public static void injectCacheRepository(VideoListViewModel instance,
      ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }

  public static void injectSoundSettings(VideoListViewModel instance,
      IStickerPackSettings soundSettings) {
    instance.soundSettings = soundSettings;
  }

  public static void injectLocalRepository(VideoListViewModel instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectPersistence(VideoListViewModel instance,
      GlobalPreferences persistence) {
    instance.persistence = persistence;
  }
}

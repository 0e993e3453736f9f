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
  /**
   * Field names do not follow the provided types: this one yields an IConnectivityRepository that
   * ends up in userRepository.
   */
  private final Provider<IConnectivityRepository> userRepositoryProvider;

  private final Provider<IProfileRepository> accountRepositoryProvider;

  private final Provider<IVideoRepository> settingsRepositoryProvider;

  /**
   * Yields an injector, not a list item; the view model keeps it in itemInjector and nothing in
   * this class applies it.
   */
  private final Provider<MembersInjector<VideoListItem>> itemInjectorProvider;

  private final Provider<IVideoUploadStateRepository> playbackRepositoryProvider;

  private final Provider<ICacheRepository> cacheRepositoryProvider;

  private final Provider<IStickerPackSettings> sessionRepositoryProvider;

  private final Provider<LocalRepository> listRepositoryProvider;

  private final Provider<GlobalPreferences> persistenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built here. Each parameter has
   * a distinct Provider type argument, so swapping two arguments fails to compile rather than
   * mis-wiring fields.
   */
  public VideoListViewModelMembersInjector(
      Provider<IConnectivityRepository> userRepositoryProvider,
      Provider<IProfileRepository> accountRepositoryProvider,
      Provider<IVideoRepository> settingsRepositoryProvider,
      Provider<MembersInjector<VideoListItem>> itemInjectorProvider,
      Provider<IVideoUploadStateRepository> playbackRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IStickerPackSettings> sessionRepositoryProvider,
      Provider<LocalRepository> listRepositoryProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.itemInjectorProvider = itemInjectorProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it returns a new injector on every
   * call and keeps no shared instance.
   */
  public static MembersInjector<VideoListViewModel> create(
      Provider<IConnectivityRepository> userRepositoryProvider,
      Provider<IProfileRepository> accountRepositoryProvider,
      Provider<IVideoRepository> settingsRepositoryProvider,
      Provider<MembersInjector<VideoListItem>> itemInjectorProvider,
      Provider<IVideoUploadStateRepository> playbackRepositoryProvider,
      Provider<ICacheRepository> cacheRepositoryProvider,
      Provider<IStickerPackSettings> sessionRepositoryProvider,
      Provider<LocalRepository> listRepositoryProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    return new VideoListViewModelMembersInjector(userRepositoryProvider, accountRepositoryProvider, settingsRepositoryProvider, itemInjectorProvider, playbackRepositoryProvider, cacheRepositoryProvider, sessionRepositoryProvider, listRepositoryProvider, persistenceProvider);
  }

  /**
   * Calls get on each provider exactly once per instance and assigns the result right away. If a
   * provider throws, the fields set before it stay set and the later ones keep their old values.
   * Injecting the same view model twice overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(VideoListViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectItemInjector(instance, itemInjectorProvider.get());
    injectPlaybackRepository(instance, playbackRepositoryProvider.get());
    injectCacheRepository(instance, cacheRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectListRepository(instance, listRepositoryProvider.get());
    injectPersistence(instance, persistenceProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, usable without any provider.
   */
  public static void injectUserRepository(VideoListViewModel instance,
      IConnectivityRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAccountRepository(VideoListViewModel instance,
      IProfileRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectSettingsRepository(VideoListViewModel instance,
      IVideoRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectItemInjector(VideoListViewModel instance,
      MembersInjector<VideoListItem> itemInjector) {
    instance.itemInjector = itemInjector;
  }

  public static void injectPlaybackRepository(VideoListViewModel instance,
      IVideoUploadStateRepository playbackRepository) {
    instance.playbackRepository = playbackRepository;
  }

  public static void injectCacheRepository(VideoListViewModel instance,
      ICacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }

  /**
   * The IStickerPackSettings value lands in the field sessionRepository; field names here follow
   * the parameter names, not the types.
   */
  public static void injectSessionRepository(VideoListViewModel instance,
      IStickerPackSettings sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectListRepository(VideoListViewModel instance,
      LocalRepository listRepository) {
    instance.listRepository = listRepository;
  }

  public static void injectPersistence(VideoListViewModel instance,
      GlobalPreferences persistence) {
    instance.persistence = persistence;
  }
}

/*
 * Fills eleven fields of a VideoListItem, each from its own provider captured at construction.
 * injectMembers fetches one value per provider and hands it to the matching static setter, one
 * field at a time in declaration order. VideoListViewModel receives a
 * MembersInjector<VideoListItem> in its itemInjector field, and this class has that type, so a
 * view model holding one can fill items it builds. Several values share types with the other
 * injectors here: AnalyticsWrapper2 also goes to AdPromptViewModel and OverlaySubscriber, and
 * SessionStore also goes to VideoFeedPager.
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
   * Field names do not match their types: rendererProvider supplies a PreferenceStore, and later
   * fields follow the same pattern, such as configProvider supplying a KrikeyAPIClient.
   */
  private final Provider<PreferenceStore> rendererProvider;

  private final Provider<IFollowsRepository> pagerProvider;

  private final Provider<ISessionRepository> loaderProvider;

  private final Provider<IVideoCacheRepository> cacheProvider;

  private final Provider<LikesTextFormatter> overlayProvider;

  private final Provider<KrikeyNavController> appProvider;

  private final Provider<PreferenceStore> sessionProvider;

  private final Provider<IVideoUploadStateRepository> playerProvider;

  private final Provider<AnalyticsWrapper2> dataSourceProvider;

  private final Provider<KrikeyAPIClient> configProvider;

  private final Provider<GlobalPreferences> persistenceProvider;

  /**
   * Only stores the eleven providers, and nothing is fetched until injectMembers. All eleven type
   * arguments differ, so a misordered argument is a compile error.
   */
  public VideoListItemMembersInjector(
      Provider<PreferenceStore> rendererProvider,
      Provider<IFollowsRepository> pagerProvider,
      Provider<ISessionRepository> loaderProvider,
      Provider<IVideoCacheRepository> cacheProvider,
      Provider<LikesTextFormatter> overlayProvider,
      Provider<KrikeyNavController> appProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<IVideoUploadStateRepository> playerProvider,
      Provider<AnalyticsWrapper2> dataSourceProvider,
      Provider<KrikeyAPIClient> configProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    this.rendererProvider = rendererProvider;
    this.pagerProvider = pagerProvider;
    this.loaderProvider = loaderProvider;
    this.cacheProvider = cacheProvider;
    this.overlayProvider = overlayProvider;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.playerProvider = playerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * Returns a fresh injector on every call, typed as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<VideoListItem> create(
      Provider<PreferenceStore> rendererProvider,
      Provider<IFollowsRepository> pagerProvider,
      Provider<ISessionRepository> loaderProvider,
      Provider<IVideoCacheRepository> cacheProvider,
      Provider<LikesTextFormatter> overlayProvider,
      Provider<KrikeyNavController> appProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<IVideoUploadStateRepository> playerProvider,
      Provider<AnalyticsWrapper2> dataSourceProvider,
      Provider<KrikeyAPIClient> configProvider,
      Provider<GlobalPreferences> persistenceProvider) {
    return new VideoListItemMembersInjector(rendererProvider, pagerProvider, loaderProvider, cacheProvider, overlayProvider, appProvider, sessionProvider, playerProvider, dataSourceProvider, configProvider, persistenceProvider);
  }

  /**
   * Each get call is made once per injection and its result is assigned directly, so whether two
   * list items share one SessionStore depends entirely on how that provider is bound. An exception
   * from any provider stops the sequence, leaving the earlier fields filled and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(VideoListItem instance) {
    injectRenderer(instance, rendererProvider.get());
    injectPager(instance, pagerProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectCache(instance, cacheProvider.get());
    // overlay receives a LikesTextFormatter, a type from the videofeed package rather than this
    // one.
    injectOverlay(instance, overlayProvider.get());
    injectApp(instance, appProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectConfig(instance, configProvider.get());
    injectPersistence(instance, persistenceProvider.get());
  }

  /**
   * Each static setter is one plain field assignment with no null check, usable on its own to set
   * or replace a single dependency.
   */
  public static void injectRenderer(VideoListItem instance, PreferenceStore renderer) {
    instance.renderer = renderer;
  }

  public static void injectPager(VideoListItem instance, IFollowsRepository pager) {
    instance.pager = pager;
  }

  public static void injectLoader(VideoListItem instance, ISessionRepository loader) {
    instance.loader = loader;
  }

  public static void injectCache(VideoListItem instance, IVideoCacheRepository cache) {
    instance.cache = cache;
  }

  public static void injectOverlay(VideoListItem instance, LikesTextFormatter overlay) {
    instance.overlay = overlay;
  }

  public static void injectApp(VideoListItem instance, KrikeyNavController app) {
    instance.app = app;
  }

  public static void injectSession(VideoListItem instance, PreferenceStore session) {
    instance.session = session;
  }

  public static void injectPlayer(VideoListItem instance, IVideoUploadStateRepository player) {
    instance.player = player;
  }

  public static void injectDataSource(VideoListItem instance, AnalyticsWrapper2 dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectConfig(VideoListItem instance, KrikeyAPIClient config) {
    instance.config = config;
  }

  public static void injectPersistence(VideoListItem instance, GlobalPreferences persistence) {
    instance.persistence = persistence;
  }
}

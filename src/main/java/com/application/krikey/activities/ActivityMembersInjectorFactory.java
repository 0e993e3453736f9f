/*
 * Builds a Dagger MembersInjector that fills twenty-two fields of a BaseViewModel from Provider
 * objects captured at construction. create or the constructor only stores the providers.
 * injectMembers then calls each provider's get() once and passes the result to the matching static
 * inject method, which assigns one field. Field and parameter names often differ from the type
 * they carry, so pair each provider with its field by type and position, not by name.
 */
package com.application.krikey.activities;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.AnalyticsManager;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.manager.IPushNotificationsManager;
import com.application.krikey.manager.SessionManager;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.persistence.KrikeyDatabase;
import com.application.krikey.repository.BillingRepository;
import com.application.krikey.repository.CatalogRepository;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.IPurchaseRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.repository.IVideoRepository2;
import com.application.krikey.repository.IVideoUploadStateRepository;
import com.application.krikey.repository.LikeRepository;
import com.application.krikey.repository.TaskRepository;
import com.application.krikey.repository.UploadRepository;
import com.application.krikey.repository.avatarupload.IGameRepository;
import com.application.krikey.repository.avatarupload.IGameStateRepository;
import com.application.krikey.api.KrikeyAPIClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjectorFactory implements MembersInjector<BaseViewModel> {
  /**
   * Source of the IAppDialogsManager that injectSessionManager stores in
   * BaseViewModel.sessionManager.
   */
  private final Provider<IAppDialogsManager> sessionManagerProvider;

  /**
   * Source of the CatalogRepository stored in userRepository.
   */
  private final Provider<CatalogRepository> userRepositoryProvider;

  /**
   * Source of the ISharedVideoRepository stored in videoRepository.
   */
  private final Provider<ISharedVideoRepository> videoRepositoryProvider;

  /**
   * Source of the ISessionRepository stored in sessionRepository.
   */
  private final Provider<ISessionRepository> sessionRepositoryProvider;

  /**
   * Source of the KrikeyNavController stored in krikeyNavController.
   */
  private final Provider<KrikeyNavController> krikeyNavControllerProvider;

  /**
   * Source of the KrikeyDatabase stored in database.
   */
  private final Provider<KrikeyDatabase> databaseProvider;

  /**
   * Source of the LikeRepository stored in commentRepository.
   */
  private final Provider<LikeRepository> commentRepositoryProvider;

  /**
   * Source of the IPurchaseRepository stored in mediaRepository.
   */
  private final Provider<IPurchaseRepository> mediaRepositoryProvider;

  /**
   * Source of the BillingRepository stored in profileRepository.
   */
  private final Provider<BillingRepository> profileRepositoryProvider;

  /**
   * Source of the TaskRepository stored in taskRepository.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * Source of the IVideoRepository2 stored in syncRepository.
   */
  private final Provider<IVideoRepository2> syncRepositoryProvider;

  /**
   * Source of the IProfileRepository stored in feedRepository.
   */
  private final Provider<IProfileRepository> feedRepositoryProvider;

  /**
   * Source of the KrikeyAPIClient stored in helper.
   */
  private final Provider<KrikeyAPIClient> helperProvider;

  /**
   * Source of the AnalyticsManager stored in notificationManager.
   */
  private final Provider<AnalyticsManager> notificationManagerProvider;

  /**
   * Source of the AnalyticsWrapper2 stored in analyticsWrapper.
   */
  private final Provider<AnalyticsWrapper2> analyticsWrapperProvider;

  /**
   * Source of the IVideoUploadStateRepository stored in userSession.
   */
  private final Provider<IVideoUploadStateRepository> userSessionProvider;

  /**
   * Source of the UploadRepository stored in analyticsRepository.
   */
  private final Provider<UploadRepository> analyticsRepositoryProvider;

  /**
   * Source of the IGameStateRepository stored in uploadRepository.
   */
  private final Provider<IGameStateRepository> uploadRepositoryProvider;

  /**
   * Source of the GlobalPreferences stored in cacheStore.
   */
  private final Provider<GlobalPreferences> cacheStoreProvider;

  /**
   * Source of the IPushNotificationsManager stored in gameManager.
   */
  private final Provider<IPushNotificationsManager> gameManagerProvider;

  /**
   * Source of the SessionManager stored in lobbyManager.
   */
  private final Provider<SessionManager> lobbyManagerProvider;

  /**
   * Source of the IGameRepository stored in mediaUploader.
   */
  private final Provider<IGameRepository> mediaUploaderProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. Every parameter has a distinct type argument, so swapping two arguments
   * fails to compile rather than silently crossing fields.
   */
  public ActivityMembersInjectorFactory(Provider<IAppDialogsManager> sessionManagerProvider, Provider<CatalogRepository> userRepositoryProvider, Provider<ISharedVideoRepository> videoRepositoryProvider, Provider<ISessionRepository> sessionRepositoryProvider, Provider<KrikeyNavController> krikeyNavControllerProvider, Provider<KrikeyDatabase> databaseProvider, Provider<LikeRepository> commentRepositoryProvider, Provider<IPurchaseRepository> mediaRepositoryProvider, Provider<BillingRepository> profileRepositoryProvider, Provider<TaskRepository> taskRepositoryProvider, Provider<IVideoRepository2> syncRepositoryProvider, Provider<IProfileRepository> feedRepositoryProvider, Provider<KrikeyAPIClient> helperProvider, Provider<AnalyticsManager> notificationManagerProvider, Provider<AnalyticsWrapper2> analyticsWrapperProvider, Provider<IVideoUploadStateRepository> userSessionProvider, Provider<UploadRepository> analyticsRepositoryProvider, Provider<IGameStateRepository> uploadRepositoryProvider, Provider<GlobalPreferences> cacheStoreProvider, Provider<IPushNotificationsManager> gameManagerProvider, Provider<SessionManager> lobbyManagerProvider, Provider<IGameRepository> mediaUploaderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.krikeyNavControllerProvider = krikeyNavControllerProvider;
    this.databaseProvider = databaseProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.helperProvider = helperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.gameManagerProvider = gameManagerProvider;
    this.lobbyManagerProvider = lobbyManagerProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as MembersInjector<BaseViewModel> so
   * that callers depend only on the interface. The arguments are forwarded in the same order.
   */
  public static MembersInjector<BaseViewModel> create(Provider<IAppDialogsManager> sessionManagerProvider, Provider<CatalogRepository> userRepositoryProvider, Provider<ISharedVideoRepository> videoRepositoryProvider, Provider<ISessionRepository> sessionRepositoryProvider, Provider<KrikeyNavController> krikeyNavControllerProvider, Provider<KrikeyDatabase> databaseProvider, Provider<LikeRepository> commentRepositoryProvider, Provider<IPurchaseRepository> mediaRepositoryProvider, Provider<BillingRepository> profileRepositoryProvider, Provider<TaskRepository> taskRepositoryProvider, Provider<IVideoRepository2> syncRepositoryProvider, Provider<IProfileRepository> feedRepositoryProvider, Provider<KrikeyAPIClient> helperProvider, Provider<AnalyticsManager> notificationManagerProvider, Provider<AnalyticsWrapper2> analyticsWrapperProvider, Provider<IVideoUploadStateRepository> userSessionProvider, Provider<UploadRepository> analyticsRepositoryProvider, Provider<IGameStateRepository> uploadRepositoryProvider, Provider<GlobalPreferences> cacheStoreProvider, Provider<IPushNotificationsManager> gameManagerProvider, Provider<SessionManager> lobbyManagerProvider, Provider<IGameRepository> mediaUploaderProvider) {
    return new ActivityMembersInjectorFactory(sessionManagerProvider, userRepositoryProvider, videoRepositoryProvider, sessionRepositoryProvider, krikeyNavControllerProvider, databaseProvider, commentRepositoryProvider, mediaRepositoryProvider, profileRepositoryProvider, taskRepositoryProvider, syncRepositoryProvider, feedRepositoryProvider, helperProvider, notificationManagerProvider, analyticsWrapperProvider, userSessionProvider, analyticsRepositoryProvider, uploadRepositoryProvider, cacheStoreProvider, gameManagerProvider, lobbyManagerProvider, mediaUploaderProvider);
  }

  /**
   * Each call reads every provider once, in field order, and assigns each result before fetching
   * the next. If a get() throws, the fields already set stay set and the later ones are left
   * untouched. Calling it twice on one view model replaces all twenty-two fields. Whether the new
   * values are new objects depends on each Provider.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    // sessionManagerProvider comes first, so its get() runs before any other dependency is
    // obtained.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectVideoRepository(instance, videoRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectKrikeyNavController(instance, krikeyNavControllerProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectCommentRepository(instance, commentRepositoryProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectHelper(instance, helperProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectUploadRepository(instance, uploadRepositoryProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
    injectGameManager(instance, gameManagerProvider.get());
    injectLobbyManager(instance, lobbyManagerProvider.get());
    // This is the last assignment; once it returns, all twenty-two fields of instance have been
    // written.
    injectMediaUploader(instance, mediaUploaderProvider.get());
  }

  /**
   * Every static inject method writes its argument exactly as given, including null, and
   * overwrites the earlier value. None reads another field, so they can also be called one at a
   * time and in any order.
   */
  public static void injectSessionManager(BaseViewModel instance,
      IAppDialogsManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserRepository(BaseViewModel instance, CatalogRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectVideoRepository(BaseViewModel instance,
      ISharedVideoRepository videoRepository) {
    instance.videoRepository = videoRepository;
  }

  public static void injectSessionRepository(BaseViewModel instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectKrikeyNavController(BaseViewModel instance,
      KrikeyNavController krikeyNavController) {
    instance.krikeyNavController = krikeyNavController;
  }

  public static void injectDatabase(BaseViewModel instance, KrikeyDatabase database) {
    instance.database = database;
  }

  public static void injectCommentRepository(BaseViewModel instance,
      LikeRepository commentRepository) {
    instance.commentRepository = commentRepository;
  }

  public static void injectMediaRepository(BaseViewModel instance,
      IPurchaseRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectProfileRepository(BaseViewModel instance,
      BillingRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectTaskRepository(BaseViewModel instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }

  public static void injectSyncRepository(BaseViewModel instance,
      IVideoRepository2 syncRepository) {
    instance.syncRepository = syncRepository;
  }

  public static void injectFeedRepository(BaseViewModel instance,
      IProfileRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectHelper(BaseViewModel instance, KrikeyAPIClient helper) {
    instance.helper = helper;
  }

  public static void injectNotificationManager(BaseViewModel instance,
      AnalyticsManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAnalyticsWrapper(BaseViewModel instance,
      AnalyticsWrapper2 analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectUserSession(BaseViewModel instance,
      IVideoUploadStateRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalyticsRepository(BaseViewModel instance,
      UploadRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectUploadRepository(BaseViewModel instance,
      IGameStateRepository uploadRepository) {
    instance.uploadRepository = uploadRepository;
  }

  public static void injectCacheStore(BaseViewModel instance, GlobalPreferences cacheStore) {
    instance.cacheStore = cacheStore;
  }

  public static void injectGameManager(BaseViewModel instance,
      IPushNotificationsManager gameManager) {
    instance.gameManager = gameManager;
  }

  public static void injectLobbyManager(BaseViewModel instance, SessionManager lobbyManager) {
    instance.lobbyManager = lobbyManager;
  }

  public static void injectMediaUploader(BaseViewModel instance, IGameRepository mediaUploader) {
    instance.mediaUploader = mediaUploader;
  }
}

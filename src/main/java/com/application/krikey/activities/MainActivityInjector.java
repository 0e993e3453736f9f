/*
 * Static helpers that each assign one dependency to a field of a MainActivity, overwriting any
 * earlier value and accepting null as given. Method names follow a different scheme from the
 * fields they set, so go by the assignment in each body. For example, injectSessionManager fills
 * gameNavigationRepository with an IGameLoadingRepository. No method reads another's field, so
 * they can be called in any order. injectMembers calls them all with what its providers give.
 */
package com.application.krikey.activities;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IPushNotificationsManager;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.config.AccountController;
import com.application.krikey.config.ConfigStore;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.IConnectivityRepository;
import com.application.krikey.repository.IPurchaseRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.repository.IVideoRepository2;
import com.application.krikey.repository.IVideoUploadStateRepository;
import com.application.krikey.repository.avatarupload.IGameLoadingRepository;
import com.application.krikey.watermark.WatermarkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<KrikeyNavController> appComponentProvider;
  private final Provider<ConfigStore> mediaRepositoryProvider;
  private final Provider<AccountController> preferencesProvider;
  private final Provider<ISharedVideoRepository> videoRepositoryProvider;
  private final Provider<IVideoRepository2> syncRepositoryProvider;
  private final Provider<GlobalPreferences> cacheStoreProvider;
  private final Provider<IPurchaseRepository> billingRepositoryProvider;
  private final Provider<AnalyticsWrapper2> tutorialRepositoryProvider;
  private final Provider<IGameLoadingRepository> sessionManagerProvider;
  private final Provider<IVideoUploadStateRepository> userSessionProvider;
  private final Provider<ISessionRepository> settingsRepositoryProvider;
  private final Provider<IPushNotificationsManager> gameManagerProvider;
  private final Provider<IConnectivityRepository> userRepositoryProvider;
  private final Provider<WatermarkHelper> watermarkHelperProvider;
  private final Provider<MembersInjector<MainViewModel>> memberInjectorProvider;

  public MainActivityInjector(Provider<KrikeyNavController> appComponentProvider, Provider<ConfigStore> mediaRepositoryProvider, Provider<AccountController> preferencesProvider, Provider<ISharedVideoRepository> videoRepositoryProvider, Provider<IVideoRepository2> syncRepositoryProvider, Provider<GlobalPreferences> cacheStoreProvider, Provider<IPurchaseRepository> billingRepositoryProvider, Provider<AnalyticsWrapper2> tutorialRepositoryProvider, Provider<IGameLoadingRepository> sessionManagerProvider, Provider<IVideoUploadStateRepository> userSessionProvider, Provider<ISessionRepository> settingsRepositoryProvider, Provider<IPushNotificationsManager> gameManagerProvider, Provider<IConnectivityRepository> userRepositoryProvider, Provider<WatermarkHelper> watermarkHelperProvider, Provider<MembersInjector<MainViewModel>> memberInjectorProvider) {
    this.appComponentProvider = appComponentProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gameManagerProvider = gameManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.watermarkHelperProvider = watermarkHelperProvider;
    this.memberInjectorProvider = memberInjectorProvider;
  }

  /**
   * Reads each provider once, in the order of the static methods below, and assigns each result.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppComponent(instance, appComponentProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectVideoRepository(instance, videoRepositoryProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectGameManager(instance, gameManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectWatermarkHelper(instance, watermarkHelperProvider.get());
    injectRenderCallbackProvider(instance, memberInjectorProvider.get());
  }

  /**
   * The KrikeyNavController lands in krikeyNavController.
   */
  public static void injectAppComponent(MainActivity instance, KrikeyNavController appComponent) {
    instance.krikeyNavController = appComponent;
  }

  /**
   * Writes the ConfigStore into errorController.
   */
  public static void injectMediaRepository(MainActivity instance,
      ConfigStore mediaRepository) {
    instance.errorController = mediaRepository;
  }

  /**
   * Writes the AccountController into accountController.
   */
  public static void injectPreferences(MainActivity instance, AccountController preferences) {
    instance.accountController = preferences;
  }

  /**
   * The ISharedVideoRepository goes to appRepository.
   */
  public static void injectVideoRepository(MainActivity instance,
      ISharedVideoRepository videoRepository) {
    instance.appRepository = videoRepository;
  }

  /**
   * The IVideoRepository2 goes to viewTracker.
   */
  public static void injectSyncRepository(MainActivity instance,
      IVideoRepository2 syncRepository) {
    instance.viewTracker = syncRepository;
  }

  public static void injectCacheStore(MainActivity instance, GlobalPreferences cacheStore) {
    instance.globalPreferences = cacheStore;
  }

  public static void injectBillingRepository(MainActivity instance,
      IPurchaseRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  /**
   * The AnalyticsWrapper2 goes to tutorialRepository.
   */
  public static void injectTutorialRepository(MainActivity instance,
      AnalyticsWrapper2 tutorialRepository) {
    instance.tutorialRepository = tutorialRepository;
  }

  public static void injectSessionManager(MainActivity instance,
      IGameLoadingRepository gameNavigationRepository) {
    instance.gameNavigationRepository = gameNavigationRepository;
  }

  public static void injectUserSession(MainActivity instance,
      IVideoUploadStateRepository videoUploadStateRepository) {
    instance.videoUploadStateRepository = videoUploadStateRepository;
  }

  /**
   * The ISessionRepository goes to sessionRepository.
   */
  public static void injectSettingsRepository(MainActivity instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * The IPushNotificationsManager goes to pushNotificationsManager.
   */
  public static void injectGameManager(MainActivity instance,
      IPushNotificationsManager pushNotificationsManager) {
    instance.pushNotificationsManager = pushNotificationsManager;
  }

  /**
   * The IConnectivityRepository goes to connectivityRepository.
   */
  public static void injectUserRepository(MainActivity instance,
      IConnectivityRepository connectivityRepository) {
    instance.connectivityRepository = connectivityRepository;
  }

  public static void injectWatermarkHelper(MainActivity instance,
      WatermarkHelper watermarkHelper) {
    instance.watermarkHelper = watermarkHelper;
  }

  /**
   * Stores the MembersInjector for MainViewModel without calling it, so the activity receives the
   * injector itself and not an injected view model.
   */
  public static void injectRenderCallbackProvider(MainActivity instance,
      MembersInjector<MainViewModel> memberInjector) {
    instance.memberInjector = memberInjector;
  }
}

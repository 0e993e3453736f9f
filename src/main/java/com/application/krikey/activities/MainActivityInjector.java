/*
 * Static helpers that each assign one dependency to a field of a MainActivity, overwriting any
 * earlier value and accepting null as given. No method reads another's field, so they can be
 * called in any order. injectMembers calls them all with what its providers give.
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
  private final Provider<KrikeyNavController> krikeyNavControllerProvider;
  private final Provider<ConfigStore> configStoreProvider;
  private final Provider<AccountController> accountControllerProvider;
  private final Provider<ISharedVideoRepository> appRepositoryProvider;
  private final Provider<IVideoRepository2> videoRepositoryProvider;
  private final Provider<GlobalPreferences> globalPreferencesProvider;
  private final Provider<IPurchaseRepository> billingRepositoryProvider;
  private final Provider<AnalyticsWrapper2> analyticsWrapperProvider;
  private final Provider<IGameLoadingRepository> gameNavigationRepositoryProvider;
  private final Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider;
  private final Provider<ISessionRepository> sessionRepositoryProvider;
  private final Provider<IPushNotificationsManager> pushNotificationsManagerProvider;
  private final Provider<IConnectivityRepository> connectivityRepositoryProvider;
  private final Provider<WatermarkHelper> watermarkHelperProvider;
  private final Provider<MembersInjector<MainViewModel>> memberInjectorProvider;

  public MainActivityInjector(Provider<KrikeyNavController> krikeyNavControllerProvider, Provider<ConfigStore> configStoreProvider, Provider<AccountController> accountControllerProvider, Provider<ISharedVideoRepository> appRepositoryProvider, Provider<IVideoRepository2> videoRepositoryProvider, Provider<GlobalPreferences> globalPreferencesProvider, Provider<IPurchaseRepository> billingRepositoryProvider, Provider<AnalyticsWrapper2> analyticsWrapperProvider, Provider<IGameLoadingRepository> gameNavigationRepositoryProvider, Provider<IVideoUploadStateRepository> videoUploadStateRepositoryProvider, Provider<ISessionRepository> sessionRepositoryProvider, Provider<IPushNotificationsManager> pushNotificationsManagerProvider, Provider<IConnectivityRepository> connectivityRepositoryProvider, Provider<WatermarkHelper> watermarkHelperProvider, Provider<MembersInjector<MainViewModel>> memberInjectorProvider) {
    this.krikeyNavControllerProvider = krikeyNavControllerProvider;
    this.configStoreProvider = configStoreProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.gameNavigationRepositoryProvider = gameNavigationRepositoryProvider;
    this.videoUploadStateRepositoryProvider = videoUploadStateRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.watermarkHelperProvider = watermarkHelperProvider;
    this.memberInjectorProvider = memberInjectorProvider;
  }

  /**
   * Reads each provider once, in the order of the static methods below, and assigns each result.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectKrikeyNavController(instance, krikeyNavControllerProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectAccountController(instance, accountControllerProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectVideoRepository(instance, videoRepositoryProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectGameNavigationRepository(instance, gameNavigationRepositoryProvider.get());
    injectVideoUploadStateRepository(instance, videoUploadStateRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPushNotificationsManager(instance, pushNotificationsManagerProvider.get());
    injectConnectivityRepository(instance, connectivityRepositoryProvider.get());
    injectWatermarkHelper(instance, watermarkHelperProvider.get());
    injectMemberInjector(instance, memberInjectorProvider.get());
  }

  public static void injectKrikeyNavController(MainActivity instance,
      KrikeyNavController krikeyNavController) {
    instance.krikeyNavController = krikeyNavController;
  }

  public static void injectConfigStore(MainActivity instance,
      ConfigStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectAccountController(MainActivity instance,
      AccountController accountController) {
    instance.accountController = accountController;
  }

  public static void injectAppRepository(MainActivity instance,
      ISharedVideoRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectVideoRepository(MainActivity instance,
      IVideoRepository2 videoRepository) {
    instance.videoRepository = videoRepository;
  }

  public static void injectGlobalPreferences(MainActivity instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  public static void injectBillingRepository(MainActivity instance,
      IPurchaseRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectAnalyticsWrapper(MainActivity instance,
      AnalyticsWrapper2 analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectGameNavigationRepository(MainActivity instance,
      IGameLoadingRepository gameNavigationRepository) {
    instance.gameNavigationRepository = gameNavigationRepository;
  }

  public static void injectVideoUploadStateRepository(MainActivity instance,
      IVideoUploadStateRepository videoUploadStateRepository) {
    instance.videoUploadStateRepository = videoUploadStateRepository;
  }

  public static void injectSessionRepository(MainActivity instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPushNotificationsManager(MainActivity instance,
      IPushNotificationsManager pushNotificationsManager) {
    instance.pushNotificationsManager = pushNotificationsManager;
  }

  public static void injectConnectivityRepository(MainActivity instance,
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
  public static void injectMemberInjector(MainActivity instance,
      MembersInjector<MainViewModel> memberInjector) {
    instance.memberInjector = memberInjector;
  }
}

/*
 * Fills eight dependency fields of a BaseProfileVideosViewModel. The constructor stores one Provider
 * per dependency. injectMembers calls get() on each in a fixed order and passes every result to a
 * static setter that writes one field. The setters can also be called alone. Names do not always
 * match what they carry, so go by the types: injectNetworkClient writes a KrikeyAPIClient into
 * krikeyApiClient, and injectImageLoader writes an AnalyticsWrapper2 into analyticsWrapper.
 */
package com.application.krikey.ui.profile.videos;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.util.ICreateAvatarLauncher;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileDetailsViewModelMembersInjector implements MembersInjector<BaseProfileVideosViewModel> {
  /**
   * One Provider per target field. The names do not always match the field fed: this one supplies
   * sessionRepository.
   */
  private final Provider<ISessionRepository> progressRepositoryProvider;

  private final Provider<IProfileRepository> userRepositoryProvider;

  private final Provider<KrikeyNavController> sessionProvider;

  private final Provider<IAppDialogsManager> audioManagerProvider;

  private final Provider<KrikeyAPIClient> networkClientProvider;

  private final Provider<ICreateAvatarLauncher> analyticsTrackerProvider;

  private final Provider<AnalyticsWrapper2> imageLoaderProvider;

  private final Provider<GlobalPreferences> localDatabaseProvider;

  /**
   * create takes the same eight arguments in the same order. All eight type arguments differ, so a
   * misordered call fails to compile instead of crossing fields.
   */
  public ProfileDetailsViewModelMembersInjector(
      Provider<ISessionRepository> progressRepositoryProvider,
      Provider<IProfileRepository> userRepositoryProvider,
      Provider<KrikeyNavController> sessionProvider,
      Provider<IAppDialogsManager> audioManagerProvider,
      Provider<KrikeyAPIClient> networkClientProvider,
      Provider<ICreateAvatarLauncher> analyticsTrackerProvider,
      Provider<AnalyticsWrapper2> imageLoaderProvider,
      Provider<GlobalPreferences> localDatabaseProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.networkClientProvider = networkClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  public static MembersInjector<BaseProfileVideosViewModel> create(
      Provider<ISessionRepository> progressRepositoryProvider,
      Provider<IProfileRepository> userRepositoryProvider,
      Provider<KrikeyNavController> sessionProvider,
      Provider<IAppDialogsManager> audioManagerProvider,
      Provider<KrikeyAPIClient> networkClientProvider,
      Provider<ICreateAvatarLauncher> analyticsTrackerProvider,
      Provider<AnalyticsWrapper2> imageLoaderProvider,
      Provider<GlobalPreferences> localDatabaseProvider) {
    return new ProfileDetailsViewModelMembersInjector(progressRepositoryProvider, userRepositoryProvider, sessionProvider, audioManagerProvider, networkClientProvider, analyticsTrackerProvider, imageLoaderProvider, localDatabaseProvider);
  }

  /**
   * get() is called afresh on every injection. If one throws, the fields set before it stay set
   * and the later ones are left as they were.
   */
  @Override
  public void injectMembers(BaseProfileVideosViewModel instance) {
    injectProgressRepository(instance, progressRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalDatabase(instance, localDatabaseProvider.get());
  }

  /**
   * Despite the parameter name, the ISessionRepository goes into sessionRepository.
   */
  public static void injectProgressRepository(BaseProfileVideosViewModel instance,
      ISessionRepository imageLoader) {
    instance.sessionRepository = imageLoader;
  }

  /**
   * The IProfileRepository is stored in profileRepository.
   */
  public static void injectUserRepository(BaseProfileVideosViewModel instance,
      IProfileRepository networkClient) {
    instance.profileRepository = networkClient;
  }

  public static void injectSession(BaseProfileVideosViewModel instance,
      KrikeyNavController imageLoader) {
    instance.krikeyNavController = imageLoader;
  }

  public static void injectAudioManager(BaseProfileVideosViewModel instance,
      IAppDialogsManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  /**
   * The KrikeyAPIClient is stored in the field named krikeyApiClient.
   */
  public static void injectNetworkClient(BaseProfileVideosViewModel instance,
      KrikeyAPIClient apiClient) {
    instance.krikeyApiClient = apiClient;
  }

  public static void injectAnalyticsTracker(BaseProfileVideosViewModel instance,
      ICreateAvatarLauncher analyticsTracker) {
    instance.createAvatarLauncher = analyticsTracker;
  }

  public static void injectImageLoader(BaseProfileVideosViewModel instance,
      AnalyticsWrapper2 analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  /**
   * This is the last write in injectMembers; GlobalPreferences lands in globalPreferences.
   */
  public static void injectLocalDatabase(BaseProfileVideosViewModel instance,
      GlobalPreferences localDatabase) {
    instance.globalPreferences = localDatabase;
  }
}

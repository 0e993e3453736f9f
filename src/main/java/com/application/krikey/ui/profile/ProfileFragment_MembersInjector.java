/*
 * Fills the dependency fields of a ProfileViewModel from fourteen javax.inject Providers held by
 * one injector object. The constructor or the static create factory captures the providers.
 * injectMembers then pulls one value from each provider and passes it to a matching public static
 * inject method, which writes a single field on the target. The target's field names differ from
 * the provider and parameter names, so each static method is the only place that records which
 * value lands in which field.
 */
package com.application.krikey.ui.profile;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.persistence.ICacheAssetsManager;
import com.application.krikey.repository.IStickerPackRepository;
import com.application.krikey.repository.IConnectivityRepository;
import com.application.krikey.repository.IFollowsRepository;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import com.application.krikey.repository.avatarupload.IGameRepository;
import com.application.krikey.repository.avatarupload.IGameStateRepository;
import com.application.krikey.util.ICreateAvatarLauncher;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Typed to ProfileViewModel, so injectMembers takes a view model instance. Each provider field
 * below is asked for a value on every injectMembers call, not once at construction.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<IAppDialogsManager> sessionManager;

  private final Provider<IProfileRepository> profileRepository;

  private final Provider<IConnectivityRepository> userRepository;

  private final Provider<ISessionRepository> followsRepository;

  private final Provider<ICacheAssetsManager> preferenceStore;

  private final Provider<IFollowsRepository> profileStore;

  /**
   * This provider and analytics share the type KrikeyNavController; both feed krikeyNavController.
   */
  private final Provider<KrikeyNavController> networkClient;

  private final Provider<KrikeyNavController> analytics;

  private final Provider<ISharedVideoRepository> imageLoader;

  private final Provider<IGameStateRepository> commentRepository;

  private final Provider<IAppDialogsManager> viewModelFactory;

  private final Provider<IStickerPackRepository> navigator;

  private final Provider<ICreateAvatarLauncher> featureFlags;

  private final Provider<IGameRepository> draftRepository;

  public ProfileFragment_MembersInjector(Provider<IAppDialogsManager> sessionManager,
      Provider<IProfileRepository> profileRepository,
      Provider<IConnectivityRepository> userRepository,
      Provider<ISessionRepository> followsRepository,
      Provider<ICacheAssetsManager> preferenceStore,
      Provider<IFollowsRepository> profileStore, Provider<KrikeyNavController> networkClient,
      Provider<KrikeyNavController> analytics, Provider<ISharedVideoRepository> imageLoader,
      Provider<IGameStateRepository> commentRepository,
      Provider<IAppDialogsManager> viewModelFactory,
      Provider<IStickerPackRepository> navigator, Provider<ICreateAvatarLauncher> featureFlags,
      Provider<IGameRepository> draftRepository) {
    this.sessionManager = sessionManager;
    this.profileRepository = profileRepository;
    this.userRepository = userRepository;
    this.followsRepository = followsRepository;
    this.preferenceStore = preferenceStore;
    this.profileStore = profileStore;
    this.networkClient = networkClient;
    this.analytics = analytics;
    this.imageLoader = imageLoader;
    this.commentRepository = commentRepository;
    this.viewModelFactory = viewModelFactory;
    this.navigator = navigator;
    this.featureFlags = featureFlags;
    this.draftRepository = draftRepository;
  }

  /**
   * Static factory that forwards its fourteen arguments to the constructor in the same order and
   * returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<ProfileViewModel> create(Provider<IAppDialogsManager> sessionManager,
      Provider<IProfileRepository> profileRepository,
      Provider<IConnectivityRepository> userRepository,
      Provider<ISessionRepository> followsRepository,
      Provider<ICacheAssetsManager> preferenceStore,
      Provider<IFollowsRepository> profileStore, Provider<KrikeyNavController> networkClient,
      Provider<KrikeyNavController> analytics, Provider<ISharedVideoRepository> imageLoader,
      Provider<IGameStateRepository> commentRepository,
      Provider<IAppDialogsManager> viewModelFactory,
      Provider<IStickerPackRepository> navigator, Provider<ICreateAvatarLauncher> featureFlags,
      Provider<IGameRepository> draftRepository) {
    return new ProfileFragment_MembersInjector(sessionManager, profileRepository, userRepository, followsRepository, preferenceStore, profileStore, networkClient, analytics, imageLoader, commentRepository, viewModelFactory, navigator, featureFlags, draftRepository);
  }

  /**
   * Public and static, so a single field can be set without building an injector. It writes the
   * value to the view model's krikeyNavController field with no null check.
   */
  public static void injectNetworkClient(ProfileViewModel instance,
      KrikeyNavController networkClient) {
    instance.krikeyNavController = networkClient;
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectSessionManager(instance, sessionManager.get());
    injectProfileRepository(instance, profileRepository.get());
    injectUserRepository(instance, userRepository.get());
    injectFollowsRepository(instance, followsRepository.get());
    injectPreferenceStore(instance, preferenceStore.get());
    injectProfileStore(instance, profileStore.get());
    injectNetworkClient(instance, networkClient.get());
    injectAnalytics(instance, analytics.get());
    injectImageLoader(instance, imageLoader.get());
    injectCommentRepository(instance, commentRepository.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectNavigator(instance, navigator.get());
    injectFeatureFlags(instance, featureFlags.get());
    injectDraftRepository(instance, draftRepository.get());
  }

  public static void injectSessionManager(ProfileViewModel instance,
      IAppDialogsManager sessionManager) {
    instance.fragmentBundleManager = sessionManager;
  }

  public static void injectProfileRepository(ProfileViewModel instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectUserRepository(ProfileViewModel instance,
      IConnectivityRepository userRepository) {
    instance.connectivityRepository = userRepository;
  }

  public static void injectFollowsRepository(ProfileViewModel instance,
      ISessionRepository followsRepository) {
    instance.sessionRepository = followsRepository;
  }

  public static void injectPreferenceStore(ProfileViewModel instance,
      ICacheAssetsManager preferenceStore) {
    instance.cacheAssetsManager = preferenceStore;
  }

  public static void injectProfileStore(ProfileViewModel instance,
      IFollowsRepository profileStore) {
    instance.followRepository = profileStore;
  }

  public static void injectAnalytics(ProfileViewModel instance, KrikeyNavController analytics) {
    // The second KrikeyNavController value goes to the same krikeyNavController field.
    instance.krikeyNavController = analytics;
  }

  public static void injectImageLoader(ProfileViewModel instance,
      ISharedVideoRepository imageLoader) {
    instance.appStateRepository = imageLoader;
  }

  public static void injectCommentRepository(ProfileViewModel instance,
      IGameStateRepository commentRepository) {
    instance.gameStateRepository = commentRepository;
  }

  public static void injectViewModelFactory(ProfileViewModel instance,
      IAppDialogsManager viewModelFactory) {
    instance.appDialogManager = viewModelFactory;
  }

  public static void injectNavigator(ProfileViewModel instance, IStickerPackRepository navigator) {
    instance.stickerPackRepository = navigator;
  }

  public static void injectFeatureFlags(ProfileViewModel instance,
      ICreateAvatarLauncher featureFlags) {
    // As with every setter here, the field name is what the view model reads, whatever the
    // parameter is called.
    instance.createAvatarLauncher = featureFlags;
  }

  public static void injectDraftRepository(ProfileViewModel instance,
      IGameRepository draftRepository) {
    instance.avatarUploadRepository = draftRepository;
  }
}

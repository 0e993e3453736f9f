/*
 * Static setters that write five dependencies into a ProfileVideosFragment, one field each;
 * injectMembers hands each setter what its provider gives. Each method fills the field its body
 * names, not the one its name suggests. injectSettingsRepository sets connectivityRepository,
 * injectUserRepository puts the IProfileRepository in profileRepository, and injectGameRepository
 * puts the ISharedVideoRepository in appStateRepository.
 */
package com.application.krikey.ui.profile.videos;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IConnectivityRepository;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISharedVideoRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileEditFragmentMembersInjector implements MembersInjector<ProfileVideosFragment> {
  private final Provider<MembersInjector<ProfileVideosViewModel>> viewModelInjectorProvider;
  private final Provider<IConnectivityRepository> connectivityRepositoryProvider;
  private final Provider<IProfileRepository> profileRepositoryProvider;
  private final Provider<IAppDialogsManager> appDialogsManagerProvider;
  private final Provider<ISharedVideoRepository> appStateRepositoryProvider;

  public ProfileEditFragmentMembersInjector(
      Provider<MembersInjector<ProfileVideosViewModel>> viewModelInjectorProvider,
      Provider<IConnectivityRepository> connectivityRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider,
      Provider<IAppDialogsManager> appDialogsManagerProvider,
      Provider<ISharedVideoRepository> appStateRepositoryProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appDialogsManagerProvider = appDialogsManagerProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public void injectMembers(ProfileVideosFragment instance) {
    injectViewModel(instance, viewModelInjectorProvider.get());
    injectSettingsRepository(instance, connectivityRepositoryProvider.get());
    injectUserRepository(instance, profileRepositoryProvider.get());
    injectAudioManager(instance, appDialogsManagerProvider.get());
    injectGameRepository(instance, appStateRepositoryProvider.get());
  }

  public static void injectViewModel(ProfileVideosFragment instance,
      MembersInjector<ProfileVideosViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectSettingsRepository(ProfileVideosFragment instance,
      IConnectivityRepository appStateRepository) {
    instance.connectivityRepository = appStateRepository;
  }

  public static void injectUserRepository(ProfileVideosFragment instance,
      IProfileRepository connectivityRepository) {
    instance.profileRepository = connectivityRepository;
  }

  public static void injectAudioManager(ProfileVideosFragment instance,
      IAppDialogsManager appDialogsManager) {
    instance.appDialogsManager = appDialogsManager;
  }

  public static void injectGameRepository(ProfileVideosFragment instance,
      ISharedVideoRepository profileRepository) {
    instance.appStateRepository = profileRepository;
  }
}

/*
 * Static setters that write five dependencies into a ProfileVideosFragment, one field each, with
 * no state of their own. Each method fills the field its body names, not the one its name
 * suggests. injectSettingsRepository sets appStateRepository, injectUserRepository puts an
 * IProfileRepository in connectivityRepository, and injectGameRepository puts an
 * ISharedVideoRepository in profileRepository.
 */
package com.application.krikey.ui.profile.videos;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IConnectivityRepository;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISharedVideoRepository;

public final class ProfileEditFragmentMembersInjector implements i.a<ProfileVideosFragment> {
  public static void injectViewModel(ProfileVideosFragment instance,
      i.a<ProfileVideosViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectSettingsRepository(ProfileVideosFragment instance,
      IConnectivityRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  /**
   * The field takes the parameter's type, so connectivityRepository here holds an
   * IProfileRepository.
   */
  public static void injectUserRepository(ProfileVideosFragment instance,
      IProfileRepository connectivityRepository) {
    instance.connectivityRepository = connectivityRepository;
  }

  public static void injectAudioManager(ProfileVideosFragment instance,
      IAppDialogsManager appDialogsManager) {
    instance.appDialogsManager = appDialogsManager;
  }

  public static void injectGameRepository(ProfileVideosFragment instance,
      ISharedVideoRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}

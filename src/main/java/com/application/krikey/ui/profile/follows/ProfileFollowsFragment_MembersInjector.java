/*
 * Writes dependencies straight into a ProfileFollowsFragment through public static setters, one
 * field each, with no stored providers. The setters take values rather than providers, so callers
 * resolve each dependency first.
 */
package com.application.krikey.ui.profile.follows;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

public final class ProfileFollowsFragment_MembersInjector implements MembersInjector<ProfileFollowsFragment> {
  /**
   * Gives the fragment a MembersInjector for FollowsViewModel, so the fragment holds the means to
   * fill a FollowsViewModel's fields.
   */
  public static void injectViewModelInjector(ProfileFollowsFragment instance,
      MembersInjector<FollowsViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectAppStateRepository(ProfileFollowsFragment instance,
      ISharedVideoRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  public static void injectAppDialogsManager(ProfileFollowsFragment instance,
      IAppDialogsManager appDialogsManager) {
    instance.appDialogsManager = appDialogsManager;
  }

  /**
   * The ISessionRepository goes into profileRepository, and injectSessionRepository below stores
   * an IProfileRepository in sessionRepository.
   */
  public static void injectProfileRepository(ProfileFollowsFragment instance,
      ISessionRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectSessionRepository(ProfileFollowsFragment instance,
      IProfileRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}

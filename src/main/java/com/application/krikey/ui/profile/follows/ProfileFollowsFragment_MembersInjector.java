/*
 * Writes dependencies into a ProfileFollowsFragment through public static setters, one field each;
 * injectMembers hands each setter what its provider gives.
 */
package com.application.krikey.ui.profile.follows;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFollowsFragment_MembersInjector implements MembersInjector<ProfileFollowsFragment> {
  private final Provider<MembersInjector<FollowsViewModel>> viewModelInjectorProvider;
  private final Provider<ISharedVideoRepository> appStateRepositoryProvider;
  private final Provider<IAppDialogsManager> appDialogsManagerProvider;
  private final Provider<ISessionRepository> sessionRepositoryProvider;
  private final Provider<IProfileRepository> profileRepositoryProvider;

  public ProfileFollowsFragment_MembersInjector(
      Provider<MembersInjector<FollowsViewModel>> viewModelInjectorProvider,
      Provider<ISharedVideoRepository> appStateRepositoryProvider,
      Provider<IAppDialogsManager> appDialogsManagerProvider,
      Provider<ISessionRepository> sessionRepositoryProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.appDialogsManagerProvider = appDialogsManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public void injectMembers(ProfileFollowsFragment instance) {
    injectViewModelInjector(instance, viewModelInjectorProvider.get());
    injectAppStateRepository(instance, appStateRepositoryProvider.get());
    injectAppDialogsManager(instance, appDialogsManagerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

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

  public static void injectSessionRepository(ProfileFollowsFragment instance,
      ISessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectProfileRepository(ProfileFollowsFragment instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}

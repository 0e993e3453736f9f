/*
 * Stores a MembersInjector for ProfileGamesViewModel in a ProfileHeaderData's viewModelInjector
 * field: injectMembers with the one its provider gives, the static setter with the one passed.
 */
package com.application.krikey.ui.profile.games;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileMenuFragmentMembersInjector implements MembersInjector<ProfileHeaderData> {
  private final Provider<MembersInjector<ProfileGamesViewModel>> viewModelInjectorProvider;

  public ProfileMenuFragmentMembersInjector(
      Provider<MembersInjector<ProfileGamesViewModel>> viewModelInjectorProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
  }

  @Override
  public void injectMembers(ProfileHeaderData instance) {
    injectViewModel(instance, viewModelInjectorProvider.get());
  }

  public static void injectViewModel(ProfileHeaderData instance,
      MembersInjector<ProfileGamesViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }
}

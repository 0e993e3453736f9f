/*
 * Static setter that stores an i.a for ProfileGamesViewModel in a ProfileHeaderData's
 * viewModelInjector field.
 */
package com.application.krikey.ui.profile.games;

public final class ProfileMenuFragmentMembersInjector implements i.a<ProfileHeaderData> {
  public static void injectViewModel(ProfileHeaderData instance,
      i.a<ProfileGamesViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }
}

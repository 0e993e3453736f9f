/*
 * Keeps one Provider for KrikeyNavController. injectMembers calls its get() and stores the result in a
 * ProfileGamesViewModel's krikeyNavController through the static injectSession, which can also be
 * called on its own. create wraps the constructor.
 */
package com.application.krikey.ui.profile.games;

import com.application.krikey.KrikeyNavController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileMenuViewModelMembersInjector implements MembersInjector<ProfileGamesViewModel> {
  private final Provider<KrikeyNavController> sessionProvider;

  public ProfileMenuViewModelMembersInjector(
      Provider<KrikeyNavController> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ProfileGamesViewModel> create(
      Provider<KrikeyNavController> sessionProvider) {
    return new ProfileMenuViewModelMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ProfileGamesViewModel instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ProfileGamesViewModel instance,
      KrikeyNavController session) {
    instance.krikeyNavController = session;
  }
}

/*
 * Keeps one m.a.a for KrikeyNavController. injectMembers calls its get() and stores the result in a
 * ProfileGamesViewModel's appNavController through the static injectSession, which can also be
 * called on its own. create wraps the constructor.
 */
package com.application.krikey.ui.profile.games;

import com.application.krikey.KrikeyNavController;

public final class ProfileMenuViewModelMembersInjector implements i.a<ProfileGamesViewModel> {
  private final m.a.a<KrikeyNavController> sessionProvider;

  public ProfileMenuViewModelMembersInjector(
      m.a.a<KrikeyNavController> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static i.a<ProfileGamesViewModel> create(
      m.a.a<KrikeyNavController> sessionProvider) {
    return new ProfileMenuViewModelMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ProfileGamesViewModel instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ProfileGamesViewModel instance,
      KrikeyNavController session) {
    instance.appNavController = session;
  }
}

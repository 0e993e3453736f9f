/*
 * Sets the sessionHandler field of a ConfirmationDialogFragment with a plain assignment and no
 * checks: injectMembers with the one its provider gives, and the static method with the one passed.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.analytics.SessionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationDialogFragment_MembersInjector implements MembersInjector<ConfirmationDialogFragment> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public ConfirmationDialogFragment_MembersInjector(Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public void injectMembers(ConfirmationDialogFragment instance) {
    injectSessionHandler(instance, sessionHandlerProvider.get());
  }

  public static void injectSessionHandler(ConfirmationDialogFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}

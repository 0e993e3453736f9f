/*
 * Sets the sessionHandler field of a ConfirmationDialogFragment with a plain assignment and no
 * checks.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.analytics.SessionHandler;

import i.a;

public final class ConfirmationDialogFragment_MembersInjector implements a<ConfirmationDialogFragment> {
  public static void injectSessionHandler(ConfirmationDialogFragment instance,
      SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }
}

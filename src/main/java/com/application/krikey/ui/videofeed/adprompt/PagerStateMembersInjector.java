/*
 * Single static setter that stores an AdPromptViewModel injector in a PagerState's listener field,
 * overwriting any previous value.
 */
package com.application.krikey.ui.videofeed.adprompt;

import dagger.MembersInjector;

public final class PagerStateMembersInjector implements MembersInjector<PagerState> {
  public static void injectListener(PagerState instance,
      MembersInjector<AdPromptViewModel> listener) {
    instance.listener = listener;
  }
}

/*
 * Single static setter that stores an AdPromptViewModel injector in a PagerState's listener field,
 * overwriting any previous value; injectMembers takes the injector from its provider.
 */
package com.application.krikey.ui.videofeed.adprompt;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PagerStateMembersInjector implements MembersInjector<PagerState> {
  private final Provider<MembersInjector<AdPromptViewModel>> listenerProvider;

  public PagerStateMembersInjector(Provider<MembersInjector<AdPromptViewModel>> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(PagerState instance) {
    injectListener(instance, listenerProvider.get());
  }

  public static void injectListener(PagerState instance,
      MembersInjector<AdPromptViewModel> listener) {
    instance.listener = listener;
  }
}

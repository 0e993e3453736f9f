/*
 * Single static setter that stores an AdPromptViewModel injector in a PagerState's
 * viewModelInjector field, overwriting any previous value; injectMembers takes the injector from
 * its provider.
 */
package com.application.krikey.ui.videofeed.adprompt;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PagerStateMembersInjector implements MembersInjector<PagerState> {
  private final Provider<MembersInjector<AdPromptViewModel>> viewModelInjectorProvider;

  public PagerStateMembersInjector(
      Provider<MembersInjector<AdPromptViewModel>> viewModelInjectorProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
  }

  @Override
  public void injectMembers(PagerState instance) {
    injectViewModelInjector(instance, viewModelInjectorProvider.get());
  }

  public static void injectViewModelInjector(PagerState instance,
      MembersInjector<AdPromptViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }
}

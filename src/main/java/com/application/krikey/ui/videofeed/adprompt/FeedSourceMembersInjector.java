/*
 * Fills the analyticsTracker field of an AdPromptViewModel with an AnalyticsWrapper2 taken from a
 * provider, and fits the MembersInjector<AdPromptViewModel> type that PagerState's
 * viewModelInjector field holds.
 */
package com.application.krikey.ui.videofeed.adprompt;

import com.application.krikey.media.loader.AnalyticsWrapper2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedSourceMembersInjector implements MembersInjector<AdPromptViewModel> {
  private final Provider<AnalyticsWrapper2> dataProvider;

  public FeedSourceMembersInjector(Provider<AnalyticsWrapper2> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<AdPromptViewModel> create(Provider<AnalyticsWrapper2> dataProvider) {
    return new FeedSourceMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(AdPromptViewModel instance) {
    // The provider is asked for a value on every injection, so whether view models share one
    // AnalyticsWrapper2 depends on how that provider is bound.
    injectAnalyticsTracker(instance, dataProvider.get());
  }

  public static void injectAnalyticsTracker(AdPromptViewModel instance,
      AnalyticsWrapper2 analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}

/*
 * Holds static setters that write a HowToFragment's repository, analytics manager and presenter
 * injector into its fields. Each setter is independent, and calling one again overwrites the field;
 * injectMembers calls them all with what its providers give.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.manager.AnalyticsManager;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToFragment_MembersInjector implements MembersInjector<HowToFragment> {
  private final Provider<ISharedVideoRepository> appStateRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MembersInjector<HowToPresenter>> presenterInjectorProvider;

  public HowToFragment_MembersInjector(Provider<ISharedVideoRepository> appStateRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MembersInjector<HowToPresenter>> presenterInjectorProvider) {
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterInjectorProvider = presenterInjectorProvider;
  }

  @Override
  public void injectMembers(HowToFragment instance) {
    injectAppStateRepository(instance, appStateRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenterInjector(instance, presenterInjectorProvider.get());
  }

  public static void injectAppStateRepository(HowToFragment instance,
      ISharedVideoRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  public static void injectAnalyticsManager(HowToFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenterInjector(HowToFragment instance,
      MembersInjector<HowToPresenter> presenterInjector) {
    instance.presenterInjector = presenterInjector;
  }
}

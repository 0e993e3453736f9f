/*
 * Holds static setters that write a HowToFragment's repository, analytics manager and presenter
 * holder into its fields. Each setter is independent, and calling one again overwrites the field;
 * injectMembers calls them all with what its providers give.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.manager.AnalyticsManager;
import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToFragment_MembersInjector implements MembersInjector<HowToFragment> {
  private final Provider<ISharedVideoRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MembersInjector<HowToPresenter>> presenterProvider;

  public HowToFragment_MembersInjector(Provider<ISharedVideoRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MembersInjector<HowToPresenter>> presenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HowToFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserRepository(HowToFragment instance,
      ISharedVideoRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsManager(HowToFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The presenter's members injector is stored exactly as passed, not a value taken from it.
   */
  public static void injectPresenter(HowToFragment instance,
      MembersInjector<HowToPresenter> presenter) {
    instance.presenter = presenter;
  }
}

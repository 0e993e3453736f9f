/*
 * Holds static setters that write a HowToFragment's repository, analytics manager and presenter
 * holder into its fields. Each setter is independent, and calling one again overwrites the field.
 */
package com.application.krikey.ui.settings;

import com.application.krikey.manager.AnalyticsManager;
import com.application.krikey.repository.ISharedVideoRepository;

import i.a;

public final class HowToFragment_MembersInjector implements a<HowToFragment> {
  public static void injectUserRepository(HowToFragment instance,
      ISharedVideoRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAnalyticsManager(HowToFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The a<HowToPresenter> holder is stored exactly as passed, not a value taken from it.
   */
  public static void injectPresenter(HowToFragment instance,
      a<HowToPresenter> presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Although named as a factory, it is a MembersInjector for OverlaySubscriber. It keeps three
 * providers, and on injectMembers it fetches a KrikeyNavController, an IProfileRepository and an
 * AnalyticsWrapper2 and writes them into the subscriber's app, accountRepository and dataSource
 * fields. Its type matches the MembersInjector<OverlaySubscriber> that Overlay holds in its
 * subscriber field.
 */
package com.application.krikey.ui.videofeed.overlay;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.media.loader.AnalyticsWrapper2;
import com.application.krikey.repository.IProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverlayDependenciesFactory implements MembersInjector<OverlaySubscriber> {
  private final Provider<KrikeyNavController> appProvider;

  private final Provider<IProfileRepository> accountRepositoryProvider;

  private final Provider<AnalyticsWrapper2> dataSourceProvider;

  public OverlayDependenciesFactory(Provider<KrikeyNavController> appProvider,
      Provider<IProfileRepository> accountRepositoryProvider,
      Provider<AnalyticsWrapper2> dataSourceProvider) {
    this.appProvider = appProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<OverlaySubscriber> create(Provider<KrikeyNavController> appProvider,
      Provider<IProfileRepository> accountRepositoryProvider,
      Provider<AnalyticsWrapper2> dataSourceProvider) {
    return new OverlayDependenciesFactory(appProvider, accountRepositoryProvider, dataSourceProvider);
  }

  /**
   * Fetches each provider once per call, in the order app, accountRepository, dataSource; if one
   * throws, the fields after it are left unchanged.
   */
  @Override
  public void injectMembers(OverlaySubscriber instance) {
    injectApp(instance, appProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  /**
   * Static setters are single assignments and can be used without any provider.
   */
  public static void injectApp(OverlaySubscriber instance, KrikeyNavController app) {
    instance.app = app;
  }

  public static void injectAccountRepository(OverlaySubscriber instance,
      IProfileRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectDataSource(OverlaySubscriber instance,
      AnalyticsWrapper2 dataSource) {
    instance.dataSource = dataSource;
  }
}

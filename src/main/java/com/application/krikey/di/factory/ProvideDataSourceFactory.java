/*
 * Hands out the DataSource made by ServiceModule.provideDataSource, which takes no arguments, so
 * get() needs only the stored module and calls that method again on every call.
 */
package com.application.krikey.di.factory;

import com.application.krikey.analytics.DataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDataSourceFactory implements Factory<DataSource> {
  private final ServiceModule module;

  public ProvideDataSourceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DataSource get() {
    return proxyProvideDataSource(module);
  }

  public static ProvideDataSourceFactory create(ServiceModule module) {
    return new ProvideDataSourceFactory(module);
  }

  public static DataSource proxyProvideDataSource(ServiceModule instance) {
    DataSource dataSource = instance.provideDataSource();
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}

/*
 * Builds SbRemoteDataSource instances for Dagger by passing an SbApiService to its @Inject
 * constructor. get resolves the service from its provider through provideInstance.
 * newSbRemoteDataSource builds one directly from a service the caller already holds.
 */
package com.obtabex.obtabex.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbRemoteDataSource_Factory implements Factory<SbRemoteDataSource> {
  private final Provider<SbApiService> sbApiServiceProvider;

  public SbRemoteDataSource_Factory(Provider<SbApiService> sbApiServiceProvider) {
    this.sbApiServiceProvider = sbApiServiceProvider;
  }

  @Override
  public SbRemoteDataSource get() {
    return provideInstance(sbApiServiceProvider);
  }

  public static SbRemoteDataSource provideInstance(Provider<SbApiService> sbApiServiceProvider) {
    // A new data source is created on every call, and the service provider is queried each time.
    return new SbRemoteDataSource(sbApiServiceProvider.get());
  }

  public static SbRemoteDataSource_Factory create(Provider<SbApiService> sbApiServiceProvider) {
    return new SbRemoteDataSource_Factory(sbApiServiceProvider);
  }

  public static SbRemoteDataSource newSbRemoteDataSource(SbApiService sbApiService) {
    return new SbRemoteDataSource(sbApiService);
  }
}

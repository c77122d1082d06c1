/*
 * Builds the @Remote SbDataSource for Dagger when asked. The constructor and create only store the
 * module and the SbApiService provider. Each get resolves that provider and calls
 * SbRepositoryModule.provideSbRemoteDataSource through the proxy method. The proxy rejects a null
 * result with a NullPointerException carrying a fixed message.
 */
package com.obtabex.obtabex.data.source;

import com.obtabex.obtabex.data.source.remote.SbApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbRepositoryModule_ProvideSbRemoteDataSourceFactory implements Factory<SbDataSource> {
  private final SbRepositoryModule module;

  private final Provider<SbApiService> sbApiServiceProvider;

  public SbRepositoryModule_ProvideSbRemoteDataSourceFactory(
      SbRepositoryModule module,
      Provider<SbApiService> sbApiServiceProvider) {
    this.module = module;
    this.sbApiServiceProvider = sbApiServiceProvider;
  }

  @Override
  public SbDataSource get() {
    // No instance is kept here, so each get call reaches the module method again.
    return provideInstance(module, sbApiServiceProvider);
  }

  public static SbDataSource provideInstance(
      SbRepositoryModule module,
      Provider<SbApiService> sbApiServiceProvider) {
    return proxyProvideSbRemoteDataSource(module, sbApiServiceProvider.get());
  }

  public static SbRepositoryModule_ProvideSbRemoteDataSourceFactory create(
      SbRepositoryModule module,
      Provider<SbApiService> sbApiServiceProvider) {
    return new SbRepositoryModule_ProvideSbRemoteDataSourceFactory(module, sbApiServiceProvider);
  }

  /**
   * Proxies {@link SbRepositoryModule#provideSbRemoteDataSource(SbApiService)}.
   */
  public static SbDataSource proxyProvideSbRemoteDataSource(
      SbRepositoryModule instance,
      SbApiService sbService) {
    return Preconditions.checkNotNull(instance.provideSbRemoteDataSource(sbService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SbApiService implementation from SbRemoteDataModule.provideNewsService, which turns
 * a Retrofit instance into the service. get resolves Retrofit from its provider and hands it to
 * the module through provideInstance and proxyProvideNewsService. create builds the factory from a
 * module and a Retrofit provider.
 */
package com.obtabex.obtabex.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SbRemoteDataModule_ProvideNewsServiceFactory implements Factory<SbApiService> {
  private final SbRemoteDataModule module;

  /**
   * Retrofit is held lazily as a Provider and resolved only when a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SbRemoteDataModule_ProvideNewsServiceFactory(SbRemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SbApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SbApiService provideInstance(SbRemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved before the module call, and it is resolved again on every get, since
    // this class caches nothing.
    return proxyProvideNewsService(module, retrofitProvider.get());
  }

  public static SbRemoteDataModule_ProvideNewsServiceFactory create(SbRemoteDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SbRemoteDataModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }

  public static SbApiService proxyProvideNewsService(SbRemoteDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNewsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the OkHttpClient from SbRemoteDataModule.provideOkhttpClient, which combines a logging
 * interceptor, a Cache and an OnlineChecker. Each get resolves all three providers and passes the
 * results to the module through provideInstance and proxyProvideOkhttpClient. The static proxy
 * lets a caller that already holds the three objects build the client without providers. create
 * builds the factory from a module and the three providers.
 */
package com.obtabex.obtabex.data.source.remote;

import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SbRemoteDataModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final SbRemoteDataModule module;

  /**
   * This provider and the two after it stay unresolved until a client is requested, so building
   * the factory builds none of its dependencies.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<OnlineChecker> onlineCheckerProvider;

  public SbRemoteDataModule_ProvideOkhttpClientFactory(SbRemoteDataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<OnlineChecker> onlineCheckerProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.onlineCheckerProvider = onlineCheckerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpLoggingInterceptorProvider, cacheProvider, onlineCheckerProvider);
  }

  public static OkHttpClient provideInstance(SbRemoteDataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<OnlineChecker> onlineCheckerProvider) {
    // Java evaluates arguments from left to right, so the interceptor, then the cache, then the
    // OnlineChecker are resolved in that order on every call, and each call builds a new client.
    return proxyProvideOkhttpClient(module, httpLoggingInterceptorProvider.get(), cacheProvider.get(), onlineCheckerProvider.get());
  }

  public static SbRemoteDataModule_ProvideOkhttpClientFactory create(SbRemoteDataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<OnlineChecker> onlineCheckerProvider) {
    return new SbRemoteDataModule_ProvideOkhttpClientFactory(module, httpLoggingInterceptorProvider, cacheProvider, onlineCheckerProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(SbRemoteDataModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache, OnlineChecker onlineChecker) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkhttpClient(httpLoggingInterceptor, cache, onlineChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

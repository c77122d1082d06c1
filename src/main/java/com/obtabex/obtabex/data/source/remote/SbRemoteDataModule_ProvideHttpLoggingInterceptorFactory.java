/*
 * Supplies the HttpLoggingInterceptor from SbRemoteDataModule.provideHttpLoggingInterceptor
 * through Dagger's Factory interface. The module method takes no dependencies, so get delegates
 * straight through provideInstance to proxyProvideHttpLoggingInterceptor.
 */
package com.obtabex.obtabex.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class SbRemoteDataModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final SbRemoteDataModule module;

  public SbRemoteDataModule_ProvideHttpLoggingInterceptorFactory(SbRemoteDataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(SbRemoteDataModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static SbRemoteDataModule_ProvideHttpLoggingInterceptorFactory create(
      SbRemoteDataModule module) {
    return new SbRemoteDataModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(SbRemoteDataModule instance) {
    // Each call builds a fresh interceptor from the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

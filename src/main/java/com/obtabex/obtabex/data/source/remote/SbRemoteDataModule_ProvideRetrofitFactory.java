/*
 * Supplies the Retrofit instance from SbRemoteDataModule.provideRetrofit, which combines a Gson
 * and an OkHttpClient. get resolves both providers and passes them to the module through
 * provideInstance and proxyProvideRetrofit. create builds the factory from a module and the two
 * providers.
 */
package com.obtabex.obtabex.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SbRemoteDataModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SbRemoteDataModule module;

  /**
   * The Gson and client providers are both lazy, so nothing is built until get runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SbRemoteDataModule_ProvideRetrofitFactory(SbRemoteDataModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(SbRemoteDataModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is resolved first and the client second, and both are resolved again on each call,
    // because this class stores no Retrofit.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static SbRemoteDataModule_ProvideRetrofitFactory create(SbRemoteDataModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SbRemoteDataModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(SbRemoteDataModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

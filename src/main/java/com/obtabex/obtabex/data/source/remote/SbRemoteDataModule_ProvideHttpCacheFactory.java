/*
 * Supplies the OkHttp Cache from SbRemoteDataModule.provideHttpCache through Dagger's Factory
 * interface. Each get resolves the Application from its provider and then passes it to the module
 * through provideInstance and proxyProvideHttpCache. create builds the factory from a module and
 * an Application provider.
 */
package com.obtabex.obtabex.data.source.remote;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class SbRemoteDataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final SbRemoteDataModule module;

  /**
   * The Application is held as a Provider, so it is not resolved until get runs.
   */
  private final Provider<Application> applicationProvider;

  public SbRemoteDataModule_ProvideHttpCacheFactory(SbRemoteDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  public static Cache provideInstance(SbRemoteDataModule module,
      Provider<Application> applicationProvider) {
    // Each call asks the provider again and reruns the module method, because this class keeps no
    // Cache of its own.
    return proxyProvideHttpCache(module, applicationProvider.get());
  }

  public static SbRemoteDataModule_ProvideHttpCacheFactory create(SbRemoteDataModule module,
      Provider<Application> applicationProvider) {
    return new SbRemoteDataModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideHttpCache(SbRemoteDataModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies SharedPreferences from SbRemoteDataModule.providesSharedPreferences, which reads them
 * from the Application. get resolves the Application from its provider and passes it to the module
 * through provideInstance and proxyProvidesSharedPreferences. create builds the factory from a
 * module and an Application provider.
 */
package com.obtabex.obtabex.data.source.remote;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbRemoteDataModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SbRemoteDataModule module;

  /**
   * The Application is looked up only when preferences are requested, not when the factory is
   * built.
   */
  private final Provider<Application> applicationProvider;

  public SbRemoteDataModule_ProvidesSharedPreferencesFactory(SbRemoteDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(SbRemoteDataModule module,
      Provider<Application> applicationProvider) {
    // The provider is asked again on each call, and the module method runs each time, because this
    // class keeps no result.
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static SbRemoteDataModule_ProvidesSharedPreferencesFactory create(
      SbRemoteDataModule module, Provider<Application> applicationProvider) {
    return new SbRemoteDataModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(SbRemoteDataModule instance,
      Application application) {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Gson instance from SbRemoteDataModule.provideGson through Dagger's Factory
 * interface. get, provideInstance and proxyProvideGson each delegate to the next, ending in the
 * module call, and create wraps a module instance in a new factory.
 */
package com.obtabex.obtabex.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SbRemoteDataModule_ProvideGsonFactory implements Factory<Gson> {
  private final SbRemoteDataModule module;

  public SbRemoteDataModule_ProvideGsonFactory(SbRemoteDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(SbRemoteDataModule module) {
    return proxyProvideGson(module);
  }

  public static SbRemoteDataModule_ProvideGsonFactory create(SbRemoteDataModule module) {
    return new SbRemoteDataModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(SbRemoteDataModule instance) {
    // A null from the module throws NullPointerException with this message, so null never enters
    // the graph.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

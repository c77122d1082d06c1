/*
 * Dagger factory that produces AppExecutors by calling the module's provideAppExecutors on every
 * get, keeping no instance of its own. The static helpers let callers build the factory or the
 * value directly. A null from the module is rejected with a NullPointerException, because the
 * provider is not marked @Nullable.
 */
package com.obtabex.obtabex.data.source.local;

import com.obtabex.obtabex.utils.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SbLocalDataModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private final SbLocalDataModule module;

  public SbLocalDataModule_ProvideAppExecutorsFactory(SbLocalDataModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return provideInstance(module);
  }

  public static AppExecutors provideInstance(SbLocalDataModule module) {
    return proxyProvideAppExecutors(module);
  }

  public static SbLocalDataModule_ProvideAppExecutorsFactory create(SbLocalDataModule module) {
    return new SbLocalDataModule_ProvideAppExecutorsFactory(module);
  }

  public static AppExecutors proxyProvideAppExecutors(SbLocalDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

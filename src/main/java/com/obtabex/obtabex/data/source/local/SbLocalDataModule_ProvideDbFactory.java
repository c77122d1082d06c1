/*
 * Dagger factory for SbDatabase: each get asks its provider for the Application and passes it to
 * the module's provideDb, so this class keeps no database of its own. The static create and
 * provideInstance helpers follow the same path without a stored instance.
 */
package com.obtabex.obtabex.data.source.local;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbLocalDataModule_ProvideDbFactory implements Factory<SbDatabase> {
  private final SbLocalDataModule module;

  private final Provider<Application> contextProvider;

  public SbLocalDataModule_ProvideDbFactory(SbLocalDataModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SbDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static SbDatabase provideInstance(SbLocalDataModule module,
      Provider<Application> contextProvider) {
    // The Application is fetched at get time, not when the factory is created.
    return proxyProvideDb(module, contextProvider.get());
  }

  public static SbLocalDataModule_ProvideDbFactory create(SbLocalDataModule module,
      Provider<Application> contextProvider) {
    return new SbLocalDataModule_ProvideDbFactory(module, contextProvider);
  }

  public static SbDatabase proxyProvideDb(SbLocalDataModule instance, Application context) {
    // A null database from provideDb throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

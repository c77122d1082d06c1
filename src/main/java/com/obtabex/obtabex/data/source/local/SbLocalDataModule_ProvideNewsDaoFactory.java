/*
 * Dagger factory for BookmarksDao: each get first obtains an SbDatabase from its provider, then
 * asks the module to pull the DAO from it. The factory holds no DAO itself, and the static helpers
 * run the same path without an instance.
 */
package com.obtabex.obtabex.data.source.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbLocalDataModule_ProvideNewsDaoFactory implements Factory<BookmarksDao> {
  private final SbLocalDataModule module;

  private final Provider<SbDatabase> dbProvider;

  public SbLocalDataModule_ProvideNewsDaoFactory(SbLocalDataModule module,
      Provider<SbDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarksDao get() {
    return provideInstance(module, dbProvider);
  }

  public static BookmarksDao provideInstance(SbLocalDataModule module,
      Provider<SbDatabase> dbProvider) {
    // The database is resolved only when a DAO is requested, so building this factory opens
    // nothing.
    return proxyProvideNewsDao(module, dbProvider.get());
  }

  public static SbLocalDataModule_ProvideNewsDaoFactory create(SbLocalDataModule module,
      Provider<SbDatabase> dbProvider) {
    return new SbLocalDataModule_ProvideNewsDaoFactory(module, dbProvider);
  }

  public static BookmarksDao proxyProvideNewsDao(SbLocalDataModule instance, SbDatabase db) {
    // A null DAO from provideNewsDao throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNewsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

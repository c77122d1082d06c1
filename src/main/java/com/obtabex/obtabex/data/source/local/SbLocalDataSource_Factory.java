/*
 * Dagger factory that builds a new SbLocalDataSource on each get, taking the executors and the DAO
 * from its two providers. newSbLocalDataSource does the same from instances the caller already
 * has. No instance is cached here.
 */
package com.obtabex.obtabex.data.source.local;

import com.obtabex.obtabex.utils.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbLocalDataSource_Factory implements Factory<SbLocalDataSource> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  public SbLocalDataSource_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<BookmarksDao> bookmarksDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
  }

  @Override
  public SbLocalDataSource get() {
    return provideInstance(appExecutorsProvider, bookmarksDaoProvider);
  }

  public static SbLocalDataSource provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<BookmarksDao> bookmarksDaoProvider) {
    // Java evaluates arguments left to right, so the executors are requested before the DAO, and
    // both are fetched anew on each call.
    return new SbLocalDataSource(appExecutorsProvider.get(), bookmarksDaoProvider.get());
  }

  public static SbLocalDataSource_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<BookmarksDao> bookmarksDaoProvider) {
    return new SbLocalDataSource_Factory(appExecutorsProvider, bookmarksDaoProvider);
  }

  public static SbLocalDataSource newSbLocalDataSource(AppExecutors appExecutors,
      BookmarksDao bookmarksDao) {
    return new SbLocalDataSource(appExecutors, bookmarksDao);
  }
}

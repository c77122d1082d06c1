/*
 * Builds an SbRepository for Dagger from three providers: remote source, local source and
 * OnlineChecker. get resolves all three at call time and calls the package-private constructor.
 * create and the constructor only store the providers. newSbRepository builds from objects that
 * are already resolved, without going through providers.
 */
package com.obtabex.obtabex.data.source;

import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbRepository_Factory implements Factory<SbRepository> {
  private final Provider<SbDataSource> remoteDataSourceProvider;

  private final Provider<SbDataSource> localDataSourceProvider;

  private final Provider<OnlineChecker> onlineCheckerProvider;

  public SbRepository_Factory(Provider<SbDataSource> remoteDataSourceProvider, Provider<SbDataSource> localDataSourceProvider, Provider<OnlineChecker> onlineCheckerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.onlineCheckerProvider = onlineCheckerProvider;
  }

  @Override
  public SbRepository get() {
    return provideInstance(remoteDataSourceProvider, localDataSourceProvider, onlineCheckerProvider);
  }

  public static SbRepository provideInstance(Provider<SbDataSource> remoteDataSourceProvider, Provider<SbDataSource> localDataSourceProvider, Provider<OnlineChecker> onlineCheckerProvider) {
    // The arguments go in the order remote, local, checker, matching SbRepository's constructor.
    // Swapping the first two would still compile, since both are SbDataSource, but it would
    // reverse which store serves posts and which serves bookmarks.
    return new SbRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), onlineCheckerProvider.get());
  }

  public static SbRepository_Factory create(Provider<SbDataSource> remoteDataSourceProvider, Provider<SbDataSource> localDataSourceProvider, Provider<OnlineChecker> onlineCheckerProvider) {
    return new SbRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, onlineCheckerProvider);
  }

  public static SbRepository newSbRepository(SbDataSource remoteDataSource, SbDataSource localDataSource, OnlineChecker onlineChecker) {
    return new SbRepository(remoteDataSource, localDataSource, onlineChecker);
  }
}

/*
 * Builds the @Local SbDataSource for Dagger when asked. The constructor and create only store the
 * module and the two providers, so nothing is built until get runs. Each get pulls an AppExecutors
 * and a BookmarksDao from their providers. It passes them to
 * SbRepositoryModule.provideSbLocalDataSource through the proxy method. The proxy turns a null
 * result into a NullPointerException with a fixed message.
 */
package com.obtabex.obtabex.data.source;

import com.obtabex.obtabex.data.source.local.BookmarksDao;
import com.obtabex.obtabex.utils.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SbRepositoryModule_ProvideSbLocalDataSourceFactory implements Factory<SbDataSource> {
  private final SbRepositoryModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  public SbRepositoryModule_ProvideSbLocalDataSourceFactory(
      SbRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BookmarksDao> bookmarksDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
  }

  @Override
  public SbDataSource get() {
    // This factory caches nothing: every get call goes through the module method again and returns
    // whatever new object it builds.
    return provideInstance(module, appExecutorsProvider, bookmarksDaoProvider);
  }

  public static SbDataSource provideInstance(
      SbRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BookmarksDao> bookmarksDaoProvider) {
    // The providers are resolved at call time, so their own scoping decides whether the same
    // AppExecutors or dao is reused between calls.
    return proxyProvideSbLocalDataSource(module, appExecutorsProvider.get(), bookmarksDaoProvider.get());
  }

  public static SbRepositoryModule_ProvideSbLocalDataSourceFactory create(
      SbRepositoryModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BookmarksDao> bookmarksDaoProvider) {
    return new SbRepositoryModule_ProvideSbLocalDataSourceFactory(module, appExecutorsProvider, bookmarksDaoProvider);
  }

  /**
   * Proxies {@link SbRepositoryModule#provideSbLocalDataSource(AppExecutors, BookmarksDao)}.
   */
  public static SbDataSource proxyProvideSbLocalDataSource(
      SbRepositoryModule instance,
      AppExecutors appExecutors,
      BookmarksDao dao) {
    return Preconditions.checkNotNull(instance.provideSbLocalDataSource(appExecutors, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies a ConnectivityManager by resolving the Application from its
 * provider and passing it to the module's provideConnectivityManager method. The flow runs get,
 * then provideInstance, then proxyProvideConnectivityManager. The static entry points need no
 * factory instance, and create only stores the module and provider.
 */
package com.obtabex.obtabex.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final UtilityModule module;

  private final Provider<Application> contextProvider;

  public UtilityModule_ProvideConnectivityManagerFactory(
      UtilityModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ConnectivityManager provideInstance(
      UtilityModule module, Provider<Application> contextProvider) {
    // The Application is resolved fresh on every call, and this factory keeps no result, so
    // repeated get calls go back to the module each time.
    return proxyProvideConnectivityManager(module, contextProvider.get());
  }

  public static UtilityModule_ProvideConnectivityManagerFactory create(
      UtilityModule module, Provider<Application> contextProvider) {
    return new UtilityModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(
      UtilityModule instance, Application application) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of flowing on to consumers of ConnectivityManager.
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

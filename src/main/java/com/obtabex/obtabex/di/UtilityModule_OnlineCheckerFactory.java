/*
 * Dagger factory that yields an OnlineChecker by resolving a ConnectivityManager from its provider
 * and handing it to the module's onlineChecker method. The instance method get delegates to the
 * static provideInstance, which resolves the provider and calls proxyOnlineChecker. The static
 * methods can be called without a factory instance.
 */
package com.obtabex.obtabex.di;

import android.net.ConnectivityManager;

import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_OnlineCheckerFactory implements Factory<OnlineChecker> {
  private final UtilityModule module;

  private final Provider<ConnectivityManager> cmProvider;

  public UtilityModule_OnlineCheckerFactory(
      UtilityModule module, Provider<ConnectivityManager> cmProvider) {
    this.module = module;
    this.cmProvider = cmProvider;
  }

  @Override
  public OnlineChecker get() {
    return provideInstance(module, cmProvider);
  }

  public static OnlineChecker provideInstance(
      UtilityModule module, Provider<ConnectivityManager> cmProvider) {
    // The provider is queried on every call, and nothing here caches the result, so each get
    // builds through the module again.
    return proxyOnlineChecker(module, cmProvider.get());
  }

  public static UtilityModule_OnlineCheckerFactory create(
      UtilityModule module, Provider<ConnectivityManager> cmProvider) {
    return new UtilityModule_OnlineCheckerFactory(module, cmProvider);
  }

  public static OnlineChecker proxyOnlineChecker(
      UtilityModule instance, ConnectivityManager cm) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a caller never receives a null OnlineChecker.
    return Preconditions.checkNotNull(
        instance.onlineChecker(cm), "Cannot return null from a non-@Nullable @Provides method");
  }
}

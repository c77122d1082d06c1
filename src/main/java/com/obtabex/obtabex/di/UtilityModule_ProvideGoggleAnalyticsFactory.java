package com.obtabex.obtabex.di;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoogleAnalytics built from the Application. The "Goggle" spelling must match the module
 * method name called below.
 */
public final class UtilityModule_ProvideGoggleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final UtilityModule module;

  private final Provider<Application> contextProvider;

  public UtilityModule_ProvideGoggleAnalyticsFactory(
      UtilityModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleAnalytics provideInstance(
      UtilityModule module, Provider<Application> contextProvider) {
    return proxyProvideGoggleAnalytics(module, contextProvider.get());
  }

  public static UtilityModule_ProvideGoggleAnalyticsFactory create(
      UtilityModule module, Provider<Application> contextProvider) {
    return new UtilityModule_ProvideGoggleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics proxyProvideGoggleAnalytics(
      UtilityModule instance, Application application) {
    // A null from provideGoggleAnalytics throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideGoggleAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies GoogleAnalytics by passing the Application, fetched from its provider, to
 * UtilityModule.provideGoogleAnalytics. Nothing is cached here: each get() fetches the Application
 * again and calls the module again, so any reuse has to come from whoever wraps this factory. The
 * static methods let a caller get the object without holding an instance, and every path ends in
 * the null check.
 */
package com.obtabex.obtabex.di;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoogleAnalytics built from the Application.
 */
public final class UtilityModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final UtilityModule module;

  private final Provider<Application> contextProvider;

  public UtilityModule_ProvideGoogleAnalyticsFactory(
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
    // The provider is asked on each call, not at construction, so the Application only has to be
    // available once a value is first wanted.
    return proxyProvideGoogleAnalytics(module, contextProvider.get());
  }

  public static UtilityModule_ProvideGoogleAnalyticsFactory create(
      UtilityModule module, Provider<Application> contextProvider) {
    return new UtilityModule_ProvideGoogleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics proxyProvideGoogleAnalytics(
      UtilityModule instance, Application application) {
    // A null from provideGoogleAnalytics throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideGoogleAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

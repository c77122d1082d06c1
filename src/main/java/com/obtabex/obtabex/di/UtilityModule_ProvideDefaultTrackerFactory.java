/*
 * Dagger factory that supplies an analytics Tracker by resolving the GoogleAnalytics instance from
 * its provider and passing it to the module's provideDefaultTracker method. The calls run get,
 * then provideInstance, then proxyProvideDefaultTracker. Only the module and the provider are
 * stored, and the static methods work without an instance.
 */
package com.obtabex.obtabex.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvideDefaultTrackerFactory implements Factory<Tracker> {
  private final UtilityModule module;

  private final Provider<GoogleAnalytics> sAnalyticsProvider;

  public UtilityModule_ProvideDefaultTrackerFactory(
      UtilityModule module, Provider<GoogleAnalytics> sAnalyticsProvider) {
    this.module = module;
    this.sAnalyticsProvider = sAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    return provideInstance(module, sAnalyticsProvider);
  }

  public static Tracker provideInstance(
      UtilityModule module, Provider<GoogleAnalytics> sAnalyticsProvider) {
    // The GoogleAnalytics provider is asked each time, and this factory does not remember the
    // returned Tracker.
    return proxyProvideDefaultTracker(module, sAnalyticsProvider.get());
  }

  public static UtilityModule_ProvideDefaultTrackerFactory create(
      UtilityModule module, Provider<GoogleAnalytics> sAnalyticsProvider) {
    return new UtilityModule_ProvideDefaultTrackerFactory(module, sAnalyticsProvider);
  }

  public static Tracker proxyProvideDefaultTracker(
      UtilityModule instance, GoogleAnalytics sAnalytics) {
    // Rejects a null Tracker from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDefaultTracker(sAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

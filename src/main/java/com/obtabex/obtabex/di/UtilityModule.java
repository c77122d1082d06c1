/*
 * Provides the connectivity and analytics objects: a ConnectivityManager fetched from the
 * Application backs DefaultOnlineChecker, and GoogleAnalytics for the Application creates the
 * tracker from an XML configuration resource.
 */
package com.obtabex.obtabex.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.obtabex.obtabex.R;
import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.ConnectivityUtils.DefaultOnlineChecker;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilityModule {
    @Provides
    @AppScoped
    ConnectivityManager provideConnectivityManager(Application application) {
        // getSystemService returns Object, hence the cast.
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @AppScoped
    OnlineChecker onlineChecker(ConnectivityManager cm) {
        return new DefaultOnlineChecker(cm);
    }

    @Provides
    @AppScoped
    GoogleAnalytics provideGoogleAnalytics(Application application) {
        return GoogleAnalytics.getInstance(application);
    }

    @Provides
    @AppScoped
    Tracker provideDefaultTracker(GoogleAnalytics googleAnalytics) {
        // Creates a new tracker on each call; the component caches it.
        return googleAnalytics.newTracker(R.xml.global_tracker);
    }
}

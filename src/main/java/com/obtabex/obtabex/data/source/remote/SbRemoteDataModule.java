/*
 * Dagger module that builds, once per app-scoped component, the chain the remote API calls run
 * through. Gson and the OkHttp client go into Retrofit, which then creates SbApiService. The
 * client combines the disk cache, an offline interceptor driven by the injected OnlineChecker, and
 * the logging interceptor. The base URL is read from the system property when Retrofit is first
 * provided, so the property has to be set before then. Default shared preferences are provided
 * here too.
 */
package com.obtabex.obtabex.data.source.remote;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network chain: Gson, the logging interceptor, the HTTP cache, the OkHttp client and
 * Retrofit on the API base URL.
 */
@Module
public class SbRemoteDataModule {

    /**
     * The API base URL is read from this system property; its default is the API stand-in on this
     * machine.
     */
    public static final String BASE_URL_PROPERTY = "obtabex.api.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; the product fits in an int before it is widened to
     * long.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @AppScoped
    Gson provideGson() {
        // Only fields marked @Expose are read or written; any other field keeps its default when
        // JSON is parsed.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Provides
    @AppScoped
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @AppScoped
    Cache provideHttpCache(Application application) {
        // Responses are stored under an "http" folder in the app's cache directory, up to
        // CACHE_SIZE bytes.
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @AppScoped
    OkHttpClient provideOkhttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Cache cache,
                                     final OnlineChecker onlineChecker) {
        // Offline, every request is answered from the cache alone.
        Interceptor offlineCache = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (!onlineChecker.isOnline()) {
                    // FORCE_CACHE serves a stored response even if it is stale; with nothing
                    // stored, OkHttp fails the call with a 504 instead of touching the network.
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                return chain.proceed(request);
            }
        };
        // Application interceptors run in the order they were added and before the cache, so the
        // logger sees the rewritten request and the cache honours FORCE_CACHE.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(offlineCache)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @AppScoped
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @AppScoped
    SbApiService provideNewsService(Retrofit retrofit) {
        return retrofit.create(SbApiService.class);
    }

    @Provides
    @AppScoped
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}

/*
 * Builds the app-wide object graph and hands activities and fragments their dependencies. Builder
 * collects the Application and the modules, and initialize then wires a chain of providers: Gson,
 * HTTP logging, cache, connectivity manager and online checker feed the OkHttp client, then
 * Retrofit, the API service and the remote data source, while the database and DAO feed the local
 * data source; both data sources meet in the repository. Injecting CustomApplication gives it
 * dispatching injectors keyed by class. Through these, PostsActivity and OverallFeedbackActivity
 * each get a fresh subcomponent that reads presenters, the online checker and the tracker from the
 * shared providers. PostsActivity's subcomponent in turn builds subcomponents for PostFragment and
 * AdFragment.
 */
package com.obtabex.obtabex.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.net.ConnectivityManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.obtabex.obtabex.CustomApplication;
import com.obtabex.obtabex.data.source.SbDataSource;
import com.obtabex.obtabex.data.source.SbRepository;
import com.obtabex.obtabex.data.source.SbRepositoryModule;
import com.obtabex.obtabex.data.source.SbRepositoryModule_ProvideSbLocalDataSourceFactory;
import com.obtabex.obtabex.data.source.SbRepositoryModule_ProvideSbRemoteDataSourceFactory;
import com.obtabex.obtabex.data.source.SbRepository_Factory;
import com.obtabex.obtabex.data.source.local.BookmarksDao;
import com.obtabex.obtabex.data.source.local.SbDatabase;
import com.obtabex.obtabex.data.source.local.SbLocalDataModule;
import com.obtabex.obtabex.data.source.local.SbLocalDataModule_ProvideAppExecutorsFactory;
import com.obtabex.obtabex.data.source.local.SbLocalDataModule_ProvideDbFactory;
import com.obtabex.obtabex.data.source.local.SbLocalDataModule_ProvideNewsDaoFactory;
import com.obtabex.obtabex.data.source.remote.SbApiService;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule_ProvideGsonFactory;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule_ProvideHttpCacheFactory;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule_ProvideHttpLoggingInterceptorFactory;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule_ProvideNewsServiceFactory;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule_ProvideOkhttpClientFactory;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule_ProvideRetrofitFactory;
import com.obtabex.obtabex.feedback.FeedbackPresenter;
import com.obtabex.obtabex.feedback.FeedbackPresenter_Factory;
import com.obtabex.obtabex.feedback.OverallFeedbackActivity;
import com.obtabex.obtabex.feedback.OverallFeedbackActivity_MembersInjector;
import com.obtabex.obtabex.posts.AdFragment;
import com.obtabex.obtabex.posts.PostFragment;
import com.obtabex.obtabex.posts.PostFragment_MembersInjector;
import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.posts.PostsActivity_MembersInjector;
import com.obtabex.obtabex.posts.PostsModule_PostsAbstractModule_AdFragment;
import com.obtabex.obtabex.posts.PostsModule_PostsAbstractModule_PostFragment;
import com.obtabex.obtabex.posts.PostsPresenter;
import com.obtabex.obtabex.posts.PostsPresenter_Factory;
import com.obtabex.obtabex.utils.AppExecutors;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields a new, uncached PostsActivity subcomponent builder on every get, so each activity
   * instance gets its own subcomponent.
   */
  private Provider<ActivityBindingModule_PostsActivity.PostsActivitySubcomponent.Builder>
      postsActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent.Builder>
      overallFeedbackActivitySubcomponentBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Holds the Application given to the builder; every provider that needs a Context reads it from
   * here.
   */
  private Provider<Application> applicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the HTTP client, the repository, PostsActivity and PostFragment all
   * receive the same OnlineChecker instance.
   */
  private Provider<OnlineChecker> onlineCheckerProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SbApiService> provideNewsServiceProvider;

  /**
   * Both data source fields share the type SbDataSource, so only the field and the argument
   * position in SbRepository_Factory.create tell remote from local.
   */
  private Provider<SbDataSource> provideSbRemoteDataSourceProvider;

  private Provider<AppExecutors> provideAppExecutorsProvider;

  private Provider<SbDatabase> provideDbProvider;

  private Provider<BookmarksDao> provideNewsDaoProvider;

  private Provider<SbDataSource> provideSbLocalDataSourceProvider;

  private Provider<SbRepository> sbRepositoryProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  private Provider<Tracker> provideDefaultTrackerProvider;

  /**
   * Reachable only through Builder.build, which has already filled in all four modules and checked
   * the Application.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned builder needs application(...) called before build, or build fails its
   * requirement check.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each activity class to the provider of its subcomponent builder. The raw Provider cast is
   * needed because Provider is invariant in its type argument, even though each builder is an
   * AndroidInjector.Factory. A new map is built on every call, sized for its two entries.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(
            PostsActivity.class,
            (Provider) postsActivitySubcomponentBuilderProvider)
        .put(
            OverallFeedbackActivity.class,
            (Provider) overallFeedbackActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * When an activity asks to be injected, this injector looks up its class in the map; a class
   * without an entry cannot be injected. The empty map means there are no bindings keyed by class
   * name.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Reuses the activity map, so it holds no factory for any fragment class; the same holds for the
   * service, receiver and content provider injectors below.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters: each factory's create captures the provider references passed to it at that
   * moment, so every provider must be assigned before one that depends on it. For example,
   * provideConnectivityManagerProvider comes before onlineCheckerProvider, which comes before
   * provideOkhttpClientProvider and sbRepositoryProvider. Reordering them would hand a factory a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Plain anonymous provider with no caching, unlike the DoubleCheck-wrapped ones below.
    this.postsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PostsActivity.PostsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PostsActivity.PostsActivitySubcomponent.Builder get() {
            return new PostsActivitySubcomponentBuilder();
          }
        };
    this.overallFeedbackActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent
                  .Builder
              get() {
            return new OverallFeedbackActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck runs the module method on the first get only; later gets return the cached Gson.
    this.provideGsonProvider =
        DoubleCheck.provider(SbRemoteDataModule_ProvideGsonFactory.create(builder.sbRemoteDataModule));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            SbRemoteDataModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.sbRemoteDataModule));
    // InstanceFactory returns the given Application unchanged; it is the root input for the cache,
    // connectivity manager, database and analytics.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            SbRemoteDataModule_ProvideHttpCacheFactory.create(
                builder.sbRemoteDataModule, applicationProvider));
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(
            UtilityModule_ProvideConnectivityManagerFactory.create(
                builder.utilityModule, applicationProvider));
    this.onlineCheckerProvider =
        DoubleCheck.provider(
            UtilityModule_OnlineCheckerFactory.create(
                builder.utilityModule, provideConnectivityManagerProvider));
    // The client depends on three earlier providers: the logging interceptor, the cache and the
    // online checker.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            SbRemoteDataModule_ProvideOkhttpClientFactory.create(
                builder.sbRemoteDataModule,
                provideHttpLoggingInterceptorProvider,
                provideHttpCacheProvider,
                onlineCheckerProvider));
    // Retrofit combines the cached Gson and client, so all API calls share one connection setup.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            SbRemoteDataModule_ProvideRetrofitFactory.create(
                builder.sbRemoteDataModule, provideGsonProvider, provideOkhttpClientProvider));
    this.provideNewsServiceProvider =
        DoubleCheck.provider(
            SbRemoteDataModule_ProvideNewsServiceFactory.create(
                builder.sbRemoteDataModule, provideRetrofitProvider));
    // The first get here builds the whole remote chain in dependency order: Gson, interceptor,
    // cache, connectivity manager, online checker, client, Retrofit and the API service.
    this.provideSbRemoteDataSourceProvider =
        DoubleCheck.provider(
            SbRepositoryModule_ProvideSbRemoteDataSourceFactory.create(
                builder.sbRepositoryModule, provideNewsServiceProvider));
    this.provideAppExecutorsProvider =
        DoubleCheck.provider(
            SbLocalDataModule_ProvideAppExecutorsFactory.create(builder.sbLocalDataModule));
    // The database is created from the Application, and the DAO below is then created from that
    // single database instance.
    this.provideDbProvider =
        DoubleCheck.provider(
            SbLocalDataModule_ProvideDbFactory.create(
                builder.sbLocalDataModule, applicationProvider));
    this.provideNewsDaoProvider =
        DoubleCheck.provider(
            SbLocalDataModule_ProvideNewsDaoFactory.create(
                builder.sbLocalDataModule, provideDbProvider));
    // The local data source combines the app executors with the DAO.
    this.provideSbLocalDataSourceProvider =
        DoubleCheck.provider(
            SbRepositoryModule_ProvideSbLocalDataSourceFactory.create(
                builder.sbRepositoryModule,
                provideAppExecutorsProvider,
                provideNewsDaoProvider));
    // Takes remote source, local source and online checker in that order; both activity
    // subcomponents build their presenters from this one cached repository.
    this.sbRepositoryProvider =
        DoubleCheck.provider(
            SbRepository_Factory.create(
                provideSbRemoteDataSourceProvider,
                provideSbLocalDataSourceProvider,
                onlineCheckerProvider));
    this.provideGoogleAnalyticsProvider =
        DoubleCheck.provider(
            UtilityModule_ProvideGoogleAnalyticsFactory.create(
                builder.utilityModule, applicationProvider));
    // The tracker is derived from the cached GoogleAnalytics instance, so it is created once per
    // component.
    this.provideDefaultTrackerProvider =
        DoubleCheck.provider(
            UtilityModule_ProvideDefaultTrackerFactory.create(
                builder.utilityModule, provideGoogleAnalyticsProvider));
  }

  @Override
  public void inject(CustomApplication customApplication) {
    injectCustomApplication(customApplication);
  }

  /**
   * Each getter builds a new map and injector for its field. injectSetInjected runs last, after
   * all five injector fields are in place.
   */
  private CustomApplication injectCustomApplication(CustomApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * No module setters exist here, so build always creates all four modules with their default
   * constructors.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private SbLocalDataModule sbLocalDataModule;

    private SbRemoteDataModule sbRemoteDataModule;

    private SbRepositoryModule sbRepositoryModule;

    private UtilityModule utilityModule;

    @Override
    public Builder application(Application application) {
      // checkNotNull rejects a null Application at once rather than deferring the failure to
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Modules without explicit instances are created with their default constructors
      if (sbRepositoryModule == null) {
        this.sbRepositoryModule = new SbRepositoryModule();
      }
      if (sbRemoteDataModule == null) {
        this.sbRemoteDataModule = new SbRemoteDataModule();
      }
      if (utilityModule == null) {
        this.utilityModule = new UtilityModule();
      }
      if (sbLocalDataModule == null) {
        this.sbLocalDataModule = new SbLocalDataModule();
      }
      // Application has no default, so build fails if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }
  }

  /**
   * A fresh instance comes from the provider for each activity; AndroidInjector.Builder's create
   * calls seedInstance and then build, which is why build checks the seed.
   */
  private final class PostsActivitySubcomponentBuilder
      extends ActivityBindingModule_PostsActivity.PostsActivitySubcomponent.Builder {
    /**
     * Read only by the requirement check in build; the subcomponent does not use it.
     */
    private PostsActivity seedInstance;

    @Override
    public ActivityBindingModule_PostsActivity.PostsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostsActivity.class);
      return new PostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the PostsActivity builder, for OverallFeedbackActivity.
   */
  private final class OverallFeedbackActivitySubcomponentBuilder
      extends ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent
          .Builder {
    private OverallFeedbackActivity seedInstance;

    @Override
    public ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, OverallFeedbackActivity.class);
      return new OverallFeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OverallFeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph: its own providers are created per instance, while repository, online
   * checker and tracker come from the enclosing component.
   */
  private final class PostsActivitySubcomponentImpl
      implements ActivityBindingModule_PostsActivity.PostsActivitySubcomponent {
    private Provider<PostsModule_PostsAbstractModule_PostFragment.PostFragmentSubcomponent.Builder>
        postFragmentSubcomponentBuilderProvider;

    private Provider<PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent.Builder>
        adFragmentSubcomponentBuilderProvider;

    private Provider<PostsPresenter> postsPresenterProvider;

    private PostsActivitySubcomponentImpl(PostsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PostsActivitySubcomponentBuilder builder) {
      this.postFragmentSubcomponentBuilderProvider =
          new Provider<
              PostsModule_PostsAbstractModule_PostFragment.PostFragmentSubcomponent.Builder>() {
            @Override
            public PostsModule_PostsAbstractModule_PostFragment.PostFragmentSubcomponent.Builder
                get() {
              return new PostFragmentSubcomponentBuilder();
            }
          };
      this.adFragmentSubcomponentBuilderProvider =
          new Provider<
              PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent.Builder>() {
            @Override
            public PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent.Builder get() {
              return new AdFragmentSubcomponentBuilder();
            }
          };
      // DoubleCheck here is per subcomponent, so each PostsActivity gets its own presenter while
      // all of them share the one repository.
      this.postsPresenterProvider =
          DoubleCheck.provider(PostsPresenter_Factory.create(sbRepositoryProvider));
    }

    @Override
    public void inject(PostsActivity activity) {
      injectPostsActivity(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Holds four entries, the two activities plus PostFragment and AdFragment, so fragments
      // attached to this activity can be dispatched to their subcomponents.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
          .put(
              PostsActivity.class,
              (Provider) postsActivitySubcomponentBuilderProvider)
          .put(
              OverallFeedbackActivity.class,
              (Provider) overallFeedbackActivitySubcomponentBuilderProvider)
          .put(
              PostFragment.class,
              (Provider) postFragmentSubcomponentBuilderProvider)
          .put(AdFragment.class, (Provider) adFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Built from the same four-entry map as the support-fragment injector, though that map lists
     * no framework fragment class.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets both fragment dispatchers first, then the presenter, the app-wide online checker and
     * the tracker.
     */
    private PostsActivity injectPostsActivity(PostsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      PostsActivity_MembersInjector.injectMPostsPresenter(instance, postsPresenterProvider.get());
      PostsActivity_MembersInjector.injectOnlineChecker(instance, onlineCheckerProvider.get());
      PostsActivity_MembersInjector.injectMTracker(instance, provideDefaultTrackerProvider.get());
      return instance;
    }

    /**
     * Created fresh on each get of postFragmentSubcomponentBuilderProvider; seedInstance must
     * precede build.
     */
    private final class PostFragmentSubcomponentBuilder
        extends PostsModule_PostsAbstractModule_PostFragment.PostFragmentSubcomponent.Builder {
      private PostFragment seedInstance;

      @Override
      public PostsModule_PostsAbstractModule_PostFragment.PostFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PostFragment.class);
        return new PostFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PostFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AdFragmentSubcomponentBuilder
        extends PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent.Builder {
      private AdFragment seedInstance;

      @Override
      public PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, AdFragment.class);
        return new AdFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no providers of its own; the builder argument is not read.
     */
    private final class PostFragmentSubcomponentImpl
        implements PostsModule_PostsAbstractModule_PostFragment.PostFragmentSubcomponent {
      private PostFragmentSubcomponentImpl(PostFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PostFragment fragment) {
        injectPostFragment(fragment);
      }

      /**
       * The child injector reuses the enclosing activity's four-entry map, so fragments nested in
       * PostFragment can also be dispatched as PostFragment or AdFragment.
       */
      private PostFragment injectPostFragment(PostFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        PostFragment_MembersInjector.injectOnlineChecker(instance, onlineCheckerProvider.get());
        return instance;
      }
    }

    private final class AdFragmentSubcomponentImpl
        implements PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent {
      private AdFragmentSubcomponentImpl(AdFragmentSubcomponentBuilder builder) {
      }

      /**
       * AdFragment receives no members, so inject does nothing.
       */
      @Override
      public void inject(AdFragment fragment) {}
    }
  }

  /**
   * Gives each OverallFeedbackActivity instance its own FeedbackPresenter; fragment dispatch here
   * falls back to the enclosing component's activity-only map.
   */
  private final class OverallFeedbackActivitySubcomponentImpl
      implements
          ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent {
    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    private OverallFeedbackActivitySubcomponentImpl(
        OverallFeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OverallFeedbackActivitySubcomponentBuilder builder) {
      // Cached per subcomponent, so one presenter per activity instance, built over the shared
      // repository.
      this.feedbackPresenterProvider =
          DoubleCheck.provider(FeedbackPresenter_Factory.create(sbRepositoryProvider));
    }

    @Override
    public void inject(OverallFeedbackActivity activity) {
      injectOverallFeedbackActivity(activity);
    }

    /**
     * Uses the enclosing component's map, which has only the two activity entries, so support
     * fragments inside this activity find no factory for their class.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private OverallFeedbackActivity injectOverallFeedbackActivity(OverallFeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Uses the enclosing component's framework-fragment injector, which has the same
      // activity-only map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      OverallFeedbackActivity_MembersInjector.injectMFeedbackPresenter(
          instance, feedbackPresenterProvider.get());
      return instance;
    }
  }
}

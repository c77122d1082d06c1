/*
 * Fills a PostsActivity's injected fields from five providers and calls get on each one every time
 * injectMembers runs. The two fragment injectors are set through the superclass's own injector.
 * The presenter, connectivity checker and tracker are then assigned straight to PostsActivity's
 * package-visible fields, which is why those fields cannot be private. DaggerAppCompatActivity
 * injects inside its onCreate before calling through, so the fields are set by the time
 * PostsActivity.onCreate returns from super.onCreate and uses mPostsPresenter.
 */
package com.obtabex.obtabex.posts;

import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PostsActivity_MembersInjector implements MembersInjector<PostsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PostsPresenter> mPostsPresenterProvider;

  private final Provider<OnlineChecker> onlineCheckerProvider;

  private final Provider<Tracker> mTrackerProvider;

  public PostsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PostsPresenter> mPostsPresenterProvider,
      Provider<OnlineChecker> onlineCheckerProvider,
      Provider<Tracker> mTrackerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPostsPresenterProvider = mPostsPresenterProvider;
    this.onlineCheckerProvider = onlineCheckerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<PostsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PostsPresenter> mPostsPresenterProvider,
      Provider<OnlineChecker> onlineCheckerProvider,
      Provider<Tracker> mTrackerProvider) {
    return new PostsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mPostsPresenterProvider,
        onlineCheckerProvider,
        mTrackerProvider);
  }

  @Override
  public void injectMembers(PostsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMPostsPresenter(instance, mPostsPresenterProvider.get());
    injectOnlineChecker(instance, onlineCheckerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Each static helper sets a single field, so callers can inject one dependency without
   * providers.
   */
  public static void injectMPostsPresenter(
      PostsActivity instance, PostsPresenter mPostsPresenter) {
    instance.mPostsPresenter = mPostsPresenter;
  }

  public static void injectOnlineChecker(PostsActivity instance, OnlineChecker onlineChecker) {
    instance.onlineChecker = onlineChecker;
  }

  public static void injectMTracker(PostsActivity instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }
}

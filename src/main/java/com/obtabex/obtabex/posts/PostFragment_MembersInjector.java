/*
 * Fills PostFragment's injected fields: first the child fragment injector that DaggerFragment
 * needs, then the online checker. Each injectMembers call asks both providers for a value at that
 * moment. Whether instances are shared therefore depends on how the providers are scoped.
 */
package com.obtabex.obtabex.posts;

import android.support.v4.app.Fragment;

import com.obtabex.obtabex.utils.ConnectivityUtils.OnlineChecker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OnlineChecker> onlineCheckerProvider;

  public PostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OnlineChecker> onlineCheckerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.onlineCheckerProvider = onlineCheckerProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OnlineChecker> onlineCheckerProvider) {
    return new PostFragment_MembersInjector(childFragmentInjectorProvider, onlineCheckerProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // The superclass's field is injected before this class's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectOnlineChecker(instance, onlineCheckerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares
   * PostFragment's package.
   */
  public static void injectOnlineChecker(PostFragment instance, OnlineChecker onlineChecker) {
    instance.onlineChecker = onlineChecker;
  }
}

/*
 * Fills an OverallFeedbackActivity's injected fields from three providers: first the two fragment
 * injectors the base activity class needs, then the feedback presenter. injectMembers calls get on
 * each provider once per injection, so whether instances are shared depends on how those providers
 * are scoped. The presenter is assigned straight to the activity's package-private field, which
 * this class can reach because it is in the same package.
 */
package com.obtabex.obtabex.feedback;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OverallFeedbackActivity_MembersInjector implements MembersInjector<OverallFeedbackActivity> {
  /**
   * Providers are only stored here and are not called until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<FeedbackPresenter> mFeedbackPresenterProvider;

  public OverallFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FeedbackPresenter> mFeedbackPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mFeedbackPresenterProvider = mFeedbackPresenterProvider;
  }

  public static MembersInjector<OverallFeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FeedbackPresenter> mFeedbackPresenterProvider) {
    return new OverallFeedbackActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mFeedbackPresenterProvider);
  }

  @Override
  public void injectMembers(OverallFeedbackActivity instance) {
    // Base-class fields are filled before the activity's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMFeedbackPresenter(instance, mFeedbackPresenterProvider.get());
  }

  /**
   * Sets only the presenter field; injectMembers uses it after the base-class injections.
   */
  public static void injectMFeedbackPresenter(OverallFeedbackActivity instance,
      FeedbackPresenter mFeedbackPresenter) {
    instance.mFeedbackPresenter = mFeedbackPresenter;
  }
}

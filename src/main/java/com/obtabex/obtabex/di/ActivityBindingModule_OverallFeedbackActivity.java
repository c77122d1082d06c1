/*
 * Registers the injector for OverallFeedbackActivity. The subcomponent's Builder is bound into
 * Dagger's multibound map, keyed by the activity class, so a dispatching injector can find it by
 * class and build a subcomponent that fills the activity from FeedbackModule.
 */
package com.obtabex.obtabex.di;

import com.obtabex.obtabex.di.scopes.ActivityScoped;
import com.obtabex.obtabex.feedback.FeedbackModule;
import com.obtabex.obtabex.feedback.OverallFeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.android.AndroidInjector for
 * com.obtabex.obtabex.feedback.OverallFeedbackActivity.
 *
 * <p><b>WARNING:</b> Using {@link dagger.android.ContributesAndroidInjector} is preferred to create
 * subcomponents for Android types.
 */
@Module(subcomponents = ActivityBindingModule_OverallFeedbackActivity.OverallFeedbackActivitySubcomponent.class)
public abstract class ActivityBindingModule_OverallFeedbackActivity {
  /**
   * All bindings are abstract, so the module needs no instance.
   */
  private ActivityBindingModule_OverallFeedbackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OverallFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OverallFeedbackActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped here matches the scope that FeedbackModule's scoped bindings require.
   */
  @Subcomponent(modules = FeedbackModule.class)
  @ActivityScoped
  public interface OverallFeedbackActivitySubcomponent
      extends AndroidInjector<OverallFeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OverallFeedbackActivity> {}
  }
}

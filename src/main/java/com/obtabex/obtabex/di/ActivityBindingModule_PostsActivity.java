/*
 * Registers the injector for PostsActivity. The subcomponent's Builder goes into Dagger's
 * multibound factory map, keyed by the activity class, where a class lookup finds it. The
 * subcomponent it builds then injects PostsActivity from PostsModule.
 */
package com.obtabex.obtabex.di;

import com.obtabex.obtabex.di.scopes.ActivityScoped;
import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.posts.PostsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.android.AndroidInjector for
 * com.obtabex.obtabex.posts.PostsActivity.
 *
 * <p><b>WARNING:</b> Using {@link dagger.android.ContributesAndroidInjector} is preferred to create
 * subcomponents for Android types.
 */
@Module(subcomponents = ActivityBindingModule_PostsActivity.PostsActivitySubcomponent.class)
public abstract class ActivityBindingModule_PostsActivity {
  private ActivityBindingModule_PostsActivity() {}

  /**
   * Builder is usable as the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PostsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostsActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings from PostsModule are created once per subcomponent, which means once per
   * injected activity.
   */
  @Subcomponent(modules = PostsModule.class)
  @ActivityScoped
  public interface PostsActivitySubcomponent extends AndroidInjector<PostsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostsActivity> {}
  }
}

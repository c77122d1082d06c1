/*
 * Lets AdFragment be injected through Dagger's Android injector map. It declares a fragment-scoped
 * subcomponent whose builder extends AndroidInjector.Builder. That builder is put into the map of
 * injector factories under the AdFragment class key. Injecting a fragment then picks this factory
 * by the fragment's class.
 */
package com.obtabex.obtabex.posts;

import com.obtabex.obtabex.di.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@Module(subcomponents =
    PostsModule_PostsAbstractModule_AdFragment.AdFragmentSubcomponent.class)
public abstract class PostsModule_PostsAbstractModule_AdFragment {
  private PostsModule_PostsAbstractModule_AdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface AdFragmentSubcomponent extends AndroidInjector<AdFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdFragment> {
    }
  }
}

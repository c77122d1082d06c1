/*
 * Dagger module for the posts screen. It includes an abstract module that registers injectors for
 * the post and ad fragments, each under fragment scope. That module also binds the presenter
 * interface to PostsPresenter under activity scope.
 */
package com.obtabex.obtabex.posts;

import com.obtabex.obtabex.di.scopes.ActivityScoped;
import com.obtabex.obtabex.di.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = PostsModule.PostsAbstractModule.class)
public class PostsModule {

  @Module
  public interface PostsAbstractModule {

    @FragmentScoped
    @ContributesAndroidInjector
    PostFragment postFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    AdFragment adFragment();

    @ActivityScoped
    @Binds
    PostsContract.Presenter postsPresenter(PostsPresenter presenter);
  }
}

/*
 * Dagger factory that builds PostsPresenter. get takes a repository from the provider and
 * constructs a new presenter each time it is called. The static methods either create the factory
 * from a provider or build a presenter directly from a repository. How often get is called depends
 * on the activity scope on the presenter binding.
 */
package com.obtabex.obtabex.posts;

import com.obtabex.obtabex.data.source.SbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsPresenter_Factory implements Factory<PostsPresenter> {
  private final Provider<SbRepository> repositoryProvider;

  public PostsPresenter_Factory(Provider<SbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostsPresenter get() {
    // Each call builds a new presenter with the repository the provider returns at that moment.
    return provideInstance(repositoryProvider);
  }

  public static PostsPresenter provideInstance(Provider<SbRepository> repositoryProvider) {
    return new PostsPresenter(repositoryProvider.get());
  }

  public static PostsPresenter_Factory create(Provider<SbRepository> repositoryProvider) {
    return new PostsPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter from a repository that is already available, with no provider involved.
   */
  public static PostsPresenter newPostsPresenter(SbRepository repository) {
    return new PostsPresenter(repository);
  }
}

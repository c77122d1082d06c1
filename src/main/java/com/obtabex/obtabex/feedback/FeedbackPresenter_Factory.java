/*
 * Builds FeedbackPresenter instances for dependency injection. get and provideInstance ask the
 * provider for a repository and construct a new presenter on every call, while
 * newFeedbackPresenter takes a repository directly.
 */
package com.obtabex.obtabex.feedback;

import com.obtabex.obtabex.data.source.SbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<SbRepository> repositoryProvider;

  public FeedbackPresenter_Factory(Provider<SbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Only stores the provider; no repository is fetched until get or provideInstance runs.
   */
  public static FeedbackPresenter_Factory create(Provider<SbRepository> repositoryProvider) {
    return new FeedbackPresenter_Factory(repositoryProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(SbRepository repository) {
    return new FeedbackPresenter(repository);
  }

  public static FeedbackPresenter provideInstance(Provider<SbRepository> repositoryProvider) {
    return new FeedbackPresenter(repositoryProvider.get());
  }
}

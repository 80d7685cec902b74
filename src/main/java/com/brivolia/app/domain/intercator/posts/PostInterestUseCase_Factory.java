package com.brivolia.app.domain.intercator.posts;

import com.brivolia.app.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new PostInterestUseCase on the PostRepository the provider returns for that call.
 */
public final class PostInterestUseCase_Factory implements Factory<PostInterestUseCase> {
  private final Provider<PostRepository> repositoryProvider;

  public PostInterestUseCase_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostInterestUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static PostInterestUseCase provideInstance(
      Provider<PostRepository> repositoryProvider) {
    return new PostInterestUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static PostInterestUseCase_Factory create(
      Provider<PostRepository> repositoryProvider) {
    return new PostInterestUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a PostRepository.
   */
  public static PostInterestUseCase newPostInterestUseCase(PostRepository repository) {
    return new PostInterestUseCase(repository);
  }
}

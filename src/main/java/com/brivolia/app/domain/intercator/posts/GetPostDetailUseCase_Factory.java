package com.brivolia.app.domain.intercator.posts;

import com.brivolia.app.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new GetPostDetailUseCase on the PostRepository the provider returns for that call.
 */
public final class GetPostDetailUseCase_Factory implements Factory<GetPostDetailUseCase> {
  private final Provider<PostRepository> repositoryProvider;

  public GetPostDetailUseCase_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostDetailUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetPostDetailUseCase provideInstance(
      Provider<PostRepository> repositoryProvider) {
    return new GetPostDetailUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static GetPostDetailUseCase_Factory create(
      Provider<PostRepository> repositoryProvider) {
    return new GetPostDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a PostRepository.
   */
  public static GetPostDetailUseCase newGetPostDetailUseCase(PostRepository repository) {
    return new GetPostDetailUseCase(repository);
  }
}

package com.brivolia.app.domain.intercator.posts;

import com.brivolia.app.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new GetNewsPostUseCase on the PostRepository the provider returns for that call.
 */
public final class GetNewsPostUseCase_Factory implements Factory<GetNewsPostUseCase> {
  private final Provider<PostRepository> repositoryProvider;

  public GetNewsPostUseCase_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsPostUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetNewsPostUseCase provideInstance(
      Provider<PostRepository> repositoryProvider) {
    return new GetNewsPostUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static GetNewsPostUseCase_Factory create(
      Provider<PostRepository> repositoryProvider) {
    return new GetNewsPostUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a PostRepository.
   */
  public static GetNewsPostUseCase newGetNewsPostUseCase(PostRepository repository) {
    return new GetNewsPostUseCase(repository);
  }
}

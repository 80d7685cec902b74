package com.brivolia.app.domain.intercator.posts;

import com.brivolia.app.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new GetTrainingPostUseCase on the PostRepository the provider returns for that call.
 */
public final class GetTrainingPostUseCase_Factory implements Factory<GetTrainingPostUseCase> {
  private final Provider<PostRepository> repositoryProvider;

  public GetTrainingPostUseCase_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTrainingPostUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetTrainingPostUseCase provideInstance(
      Provider<PostRepository> repositoryProvider) {
    return new GetTrainingPostUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static GetTrainingPostUseCase_Factory create(
      Provider<PostRepository> repositoryProvider) {
    return new GetTrainingPostUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a PostRepository.
   */
  public static GetTrainingPostUseCase newGetTrainingPostUseCase(PostRepository repository) {
    return new GetTrainingPostUseCase(repository);
  }
}

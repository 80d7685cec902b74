package com.brivolia.app.domain.intercator.posts;

import com.brivolia.app.data.repository.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new GetAdsPostUseCase on the PostRepository the provider returns for that call.
 */
public final class GetAdsPostUseCase_Factory implements Factory<GetAdsPostUseCase> {
  private final Provider<PostRepository> repositoryProvider;

  public GetAdsPostUseCase_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdsPostUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetAdsPostUseCase provideInstance(
      Provider<PostRepository> repositoryProvider) {
    return new GetAdsPostUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static GetAdsPostUseCase_Factory create(
      Provider<PostRepository> repositoryProvider) {
    return new GetAdsPostUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a PostRepository.
   */
  public static GetAdsPostUseCase newGetAdsPostUseCase(PostRepository repository) {
    return new GetAdsPostUseCase(repository);
  }
}

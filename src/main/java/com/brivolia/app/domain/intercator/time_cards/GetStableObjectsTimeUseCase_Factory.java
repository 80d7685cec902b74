/*
 * Supplies GetStableObjectsTimeUseCase objects to Dagger by passing a TimeCardsRepository from the
 * stored provider to the use case constructor; the factory keeps only that provider and no built
 * instances.
 */
package com.brivolia.app.domain.intercator.time_cards;

import com.brivolia.app.data.repository.TimeCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStableObjectsTimeUseCase_Factory implements Factory<GetStableObjectsTimeUseCase> {
  private final Provider<TimeCardsRepository> repositoryProvider;

  public GetStableObjectsTimeUseCase_Factory(Provider<TimeCardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStableObjectsTimeUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetStableObjectsTimeUseCase provideInstance(
      Provider<TimeCardsRepository> repositoryProvider) {
    // Each call asks the provider again, so two calls may or may not get the same repository,
    // depending on that provider, but they always get distinct use cases.
    return new GetStableObjectsTimeUseCase(repositoryProvider.get());
  }

  public static GetStableObjectsTimeUseCase_Factory create(
      Provider<TimeCardsRepository> repositoryProvider) {
    return new GetStableObjectsTimeUseCase_Factory(repositoryProvider);
  }

  public static GetStableObjectsTimeUseCase newGetStableObjectsTimeUseCase(
      TimeCardsRepository repository) {
    return new GetStableObjectsTimeUseCase(repository);
  }
}

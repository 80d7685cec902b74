/*
 * Supplies GetEventsTimeDetailUseCase objects to Dagger, each built around a TimeCardsRepository
 * taken from the provider passed to create or to the constructor.
 */
package com.brivolia.app.domain.intercator.time_cards;

import com.brivolia.app.data.repository.TimeCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventsTimeDetailUseCase_Factory implements Factory<GetEventsTimeDetailUseCase> {
  private final Provider<TimeCardsRepository> repositoryProvider;

  public GetEventsTimeDetailUseCase_Factory(Provider<TimeCardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventsTimeDetailUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetEventsTimeDetailUseCase provideInstance(
      Provider<TimeCardsRepository> repositoryProvider) {
    // The repository is fetched from its provider only when an instance is requested, not when the
    // factory is made, so the factory can exist before the repository is available.
    return new GetEventsTimeDetailUseCase(repositoryProvider.get());
  }

  public static GetEventsTimeDetailUseCase_Factory create(
      Provider<TimeCardsRepository> repositoryProvider) {
    return new GetEventsTimeDetailUseCase_Factory(repositoryProvider);
  }

  public static GetEventsTimeDetailUseCase newGetEventsTimeDetailUseCase(
      TimeCardsRepository repository) {
    return new GetEventsTimeDetailUseCase(repository);
  }
}

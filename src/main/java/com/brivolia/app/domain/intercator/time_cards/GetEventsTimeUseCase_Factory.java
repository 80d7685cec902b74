/*
 * Supplies GetEventsTimeUseCase objects to Dagger; get and provideInstance go through the held
 * TimeCardsRepository provider, while newGetEventsTimeUseCase skips providers and takes a
 * repository directly.
 */
package com.brivolia.app.domain.intercator.time_cards;

import com.brivolia.app.data.repository.TimeCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventsTimeUseCase_Factory implements Factory<GetEventsTimeUseCase> {
  private final Provider<TimeCardsRepository> repositoryProvider;

  public GetEventsTimeUseCase_Factory(Provider<TimeCardsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventsTimeUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetEventsTimeUseCase provideInstance(
      Provider<TimeCardsRepository> repositoryProvider) {
    return new GetEventsTimeUseCase(repositoryProvider.get());
  }

  public static GetEventsTimeUseCase_Factory create(
      Provider<TimeCardsRepository> repositoryProvider) {
    return new GetEventsTimeUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller must supply the repository; the constructor is
   * called the same way as in provideInstance.
   */
  public static GetEventsTimeUseCase newGetEventsTimeUseCase(TimeCardsRepository repository) {
    return new GetEventsTimeUseCase(repository);
  }
}

/*
 * Builds HaveInterestEventUseCase objects around an EventsRepository. The factory keeps the
 * provider unresolved; get passes it to provideInstance, which resolves it and constructs a new
 * use case, and newHaveInterestEventUseCase builds from a supplied repository.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HaveInterestEventUseCase_Factory implements Factory<HaveInterestEventUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public HaveInterestEventUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HaveInterestEventUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Resolving here rather than in the constructor defers the repository lookup until an instance
   * is actually requested.
   */
  public static HaveInterestEventUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new HaveInterestEventUseCase(repositoryProvider.get());
  }

  public static HaveInterestEventUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new HaveInterestEventUseCase_Factory(repositoryProvider);
  }

  public static HaveInterestEventUseCase newHaveInterestEventUseCase(EventsRepository repository) {
    return new HaveInterestEventUseCase(repository);
  }
}

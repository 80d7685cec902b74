package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new SoonEventsUseCase on the EventsRepository the provider returns for that call.
 */
public final class SoonEventsUseCase_Factory implements Factory<SoonEventsUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public SoonEventsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoonEventsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static SoonEventsUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new SoonEventsUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static SoonEventsUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new SoonEventsUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a EventsRepository.
   */
  public static SoonEventsUseCase newSoonEventsUseCase(EventsRepository repository) {
    return new SoonEventsUseCase(repository);
  }
}

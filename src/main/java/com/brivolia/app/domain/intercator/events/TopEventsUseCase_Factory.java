package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new TopEventsUseCase on the EventsRepository the provider returns for that call.
 */
public final class TopEventsUseCase_Factory implements Factory<TopEventsUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public TopEventsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopEventsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static TopEventsUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new TopEventsUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static TopEventsUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new TopEventsUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a EventsRepository.
   */
  public static TopEventsUseCase newTopEventsUseCase(EventsRepository repository) {
    return new TopEventsUseCase(repository);
  }
}

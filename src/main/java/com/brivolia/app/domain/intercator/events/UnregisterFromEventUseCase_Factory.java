package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new UnregisterFromEventUseCase on the EventsRepository the provider returns for that call.
 */
public final class UnregisterFromEventUseCase_Factory implements Factory<UnregisterFromEventUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public UnregisterFromEventUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnregisterFromEventUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static UnregisterFromEventUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new UnregisterFromEventUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static UnregisterFromEventUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new UnregisterFromEventUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a EventsRepository.
   */
  public static UnregisterFromEventUseCase newUnregisterFromEventUseCase(EventsRepository repository) {
    return new UnregisterFromEventUseCase(repository);
  }
}

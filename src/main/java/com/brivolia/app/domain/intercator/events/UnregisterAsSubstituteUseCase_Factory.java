package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new UnregisterAsSubstituteUseCase on the EventsRepository the provider returns for that call.
 */
public final class UnregisterAsSubstituteUseCase_Factory implements Factory<UnregisterAsSubstituteUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public UnregisterAsSubstituteUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnregisterAsSubstituteUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static UnregisterAsSubstituteUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new UnregisterAsSubstituteUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static UnregisterAsSubstituteUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new UnregisterAsSubstituteUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a EventsRepository.
   */
  public static UnregisterAsSubstituteUseCase newUnregisterAsSubstituteUseCase(EventsRepository repository) {
    return new UnregisterAsSubstituteUseCase(repository);
  }
}

/*
 * Builds RefEventsUseCase objects from an EventsRepository provider, resolved in provideInstance
 * every time get is called; newRefEventsUseCase uses a repository the caller already has.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefEventsUseCase_Factory implements Factory<RefEventsUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public RefEventsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case per call; whether calls share one repository depends on what the provider
   * returns.
   */
  @Override
  public RefEventsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static RefEventsUseCase provideInstance(Provider<EventsRepository> repositoryProvider) {
    return new RefEventsUseCase(repositoryProvider.get());
  }

  public static RefEventsUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new RefEventsUseCase_Factory(repositoryProvider);
  }

  public static RefEventsUseCase newRefEventsUseCase(EventsRepository repository) {
    return new RefEventsUseCase(repository);
  }
}

/*
 * Builds EventsByLocationUseCase objects from an EventsRepository provider. get passes the stored
 * provider to provideInstance, which resolves it and constructs a new use case; create wraps a
 * provider, and newEventsByLocationUseCase builds from a ready repository.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsByLocationUseCase_Factory implements Factory<EventsByLocationUseCase> {
  /**
   * Final and set once in the constructor, so every get resolves through the same provider.
   */
  private final Provider<EventsRepository> repositoryProvider;

  public EventsByLocationUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventsByLocationUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static EventsByLocationUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new EventsByLocationUseCase(repositoryProvider.get());
  }

  public static EventsByLocationUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new EventsByLocationUseCase_Factory(repositoryProvider);
  }

  public static EventsByLocationUseCase newEventsByLocationUseCase(EventsRepository repository) {
    return new EventsByLocationUseCase(repository);
  }
}

/*
 * Builds EventsUseCase objects around an EventsRepository, resolving the provider inside
 * provideInstance on each get call, or from a ready repository through newEventsUseCase.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsUseCase_Factory implements Factory<EventsUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public EventsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No caching: every call constructs a new use case, and repository sharing depends on the
   * provider.
   */
  @Override
  public EventsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static EventsUseCase provideInstance(Provider<EventsRepository> repositoryProvider) {
    return new EventsUseCase(repositoryProvider.get());
  }

  public static EventsUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new EventsUseCase_Factory(repositoryProvider);
  }

  public static EventsUseCase newEventsUseCase(EventsRepository repository) {
    return new EventsUseCase(repository);
  }
}

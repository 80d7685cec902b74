/*
 * Builds CalendarEventsUseCase objects from an EventsRepository provider: create wraps the
 * provider, get passes it to provideInstance, and that resolves it and constructs a new use case
 * each time.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventsUseCase_Factory implements Factory<CalendarEventsUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public CalendarEventsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarEventsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * The provider is resolved inside this method, not when the factory is made, so the repository
   * lookup happens once per call.
   */
  public static CalendarEventsUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new CalendarEventsUseCase(repositoryProvider.get());
  }

  public static CalendarEventsUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new CalendarEventsUseCase_Factory(repositoryProvider);
  }

  public static CalendarEventsUseCase newCalendarEventsUseCase(EventsRepository repository) {
    return new CalendarEventsUseCase(repository);
  }
}

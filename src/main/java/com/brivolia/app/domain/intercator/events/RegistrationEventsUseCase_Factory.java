/*
 * Builds RegistrationEventsUseCase objects from an EventsRepository provider. get defers to
 * provideInstance, which resolves the provider and constructs the use case, and
 * newRegistrationEventsUseCase builds from a repository already in hand.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationEventsUseCase_Factory implements Factory<RegistrationEventsUseCase> {
  /**
   * Final, set once by the constructor; every get resolves through this same provider.
   */
  private final Provider<EventsRepository> repositoryProvider;

  public RegistrationEventsUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached, so each call returns a new use case.
   */
  @Override
  public RegistrationEventsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static RegistrationEventsUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new RegistrationEventsUseCase(repositoryProvider.get());
  }

  public static RegistrationEventsUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new RegistrationEventsUseCase_Factory(repositoryProvider);
  }

  public static RegistrationEventsUseCase newRegistrationEventsUseCase(
      EventsRepository repository) {
    return new RegistrationEventsUseCase(repository);
  }
}

/*
 * Builds RegisterToEventUseCase objects around an EventsRepository. get forwards the stored
 * provider to provideInstance, which resolves it and constructs a new use case, while
 * newRegisterToEventUseCase takes a ready repository.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterToEventUseCase_Factory implements Factory<RegisterToEventUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public RegisterToEventUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh use case on each call.
   */
  @Override
  public RegisterToEventUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static RegisterToEventUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new RegisterToEventUseCase(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so making the factory has no effect on the
   * repository.
   */
  public static RegisterToEventUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new RegisterToEventUseCase_Factory(repositoryProvider);
  }

  public static RegisterToEventUseCase newRegisterToEventUseCase(EventsRepository repository) {
    return new RegisterToEventUseCase(repository);
  }
}

/*
 * Builds RegisterAsSubstituteUseCase objects from an EventsRepository provider: create stores the
 * provider, get passes it to provideInstance, and that resolves it and constructs the use case.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterAsSubstituteUseCase_Factory implements Factory<RegisterAsSubstituteUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public RegisterAsSubstituteUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    // Stored as given with no null check, so a null provider fails only when get resolves it.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterAsSubstituteUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static RegisterAsSubstituteUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new RegisterAsSubstituteUseCase(repositoryProvider.get());
  }

  public static RegisterAsSubstituteUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new RegisterAsSubstituteUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct path from a ready repository, with no provider lookup.
   */
  public static RegisterAsSubstituteUseCase newRegisterAsSubstituteUseCase(
      EventsRepository repository) {
    return new RegisterAsSubstituteUseCase(repository);
  }
}

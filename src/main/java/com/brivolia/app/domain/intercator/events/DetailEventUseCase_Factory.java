/*
 * Builds DetailEventUseCase objects around an EventsRepository: get hands the stored provider to
 * provideInstance, which resolves it and calls the constructor, and newDetailEventUseCase does the
 * same from a supplied repository.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailEventUseCase_Factory implements Factory<DetailEventUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public DetailEventUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a fresh use case.
   */
  @Override
  public DetailEventUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static DetailEventUseCase provideInstance(Provider<EventsRepository> repositoryProvider) {
    return new DetailEventUseCase(repositoryProvider.get());
  }

  /**
   * Creating the factory resolves nothing; the repository is first requested when get runs.
   */
  public static DetailEventUseCase_Factory create(Provider<EventsRepository> repositoryProvider) {
    return new DetailEventUseCase_Factory(repositoryProvider);
  }

  public static DetailEventUseCase newDetailEventUseCase(EventsRepository repository) {
    return new DetailEventUseCase(repository);
  }
}

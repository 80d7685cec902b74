/*
 * Builds CannotJoinEventUseCase objects from an EventsRepository provider, resolved in
 * provideInstance each time get is called; newCannotJoinEventUseCase accepts a ready repository
 * instead.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannotJoinEventUseCase_Factory implements Factory<CannotJoinEventUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public CannotJoinEventUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    // Stored without a null check; a null provider throws a NullPointerException only once get
    // resolves it.
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case per call rather than caching one.
   */
  @Override
  public CannotJoinEventUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CannotJoinEventUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new CannotJoinEventUseCase(repositoryProvider.get());
  }

  public static CannotJoinEventUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new CannotJoinEventUseCase_Factory(repositoryProvider);
  }

  public static CannotJoinEventUseCase newCannotJoinEventUseCase(EventsRepository repository) {
    return new CannotJoinEventUseCase(repository);
  }
}

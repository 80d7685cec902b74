/*
 * Builds GetEmergenciesUseCase objects from an EventsRepository provider. get delegates to
 * provideInstance, which resolves that provider and constructs the use case, and
 * newGetEmergenciesUseCase skips the provider for callers holding a repository.
 */
package com.brivolia.app.domain.intercator.events;

import com.brivolia.app.data.repository.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmergenciesUseCase_Factory implements Factory<GetEmergenciesUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  public GetEmergenciesUseCase_Factory(Provider<EventsRepository> repositoryProvider) {
    // Accepts null; the failure would surface as a NullPointerException in get.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEmergenciesUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetEmergenciesUseCase provideInstance(
      Provider<EventsRepository> repositoryProvider) {
    return new GetEmergenciesUseCase(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static GetEmergenciesUseCase_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new GetEmergenciesUseCase_Factory(repositoryProvider);
  }

  public static GetEmergenciesUseCase newGetEmergenciesUseCase(EventsRepository repository) {
    return new GetEmergenciesUseCase(repository);
  }
}

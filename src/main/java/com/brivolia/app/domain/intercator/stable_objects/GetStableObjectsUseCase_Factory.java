/*
 * Supplies GetStableObjectsUseCase objects to Dagger: get hands the stored repository provider to
 * the static provideInstance, which asks it for a StableObjectRepository and wraps that in a new
 * use case.
 */
package com.brivolia.app.domain.intercator.stable_objects;

import com.brivolia.app.data.repository.StableObjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStableObjectsUseCase_Factory implements Factory<GetStableObjectsUseCase> {
  private final Provider<StableObjectRepository> repositoryProvider;

  public GetStableObjectsUseCase_Factory(Provider<StableObjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStableObjectsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetStableObjectsUseCase provideInstance(
      Provider<StableObjectRepository> repositoryProvider) {
    // A new use case is built on every call and nothing here caches it, so any sharing depends on
    // the scope the caller applies.
    return new GetStableObjectsUseCase(repositoryProvider.get());
  }

  public static GetStableObjectsUseCase_Factory create(
      Provider<StableObjectRepository> repositoryProvider) {
    return new GetStableObjectsUseCase_Factory(repositoryProvider);
  }

  public static GetStableObjectsUseCase newGetStableObjectsUseCase(StableObjectRepository repository) {
    return new GetStableObjectsUseCase(repository);
  }
}

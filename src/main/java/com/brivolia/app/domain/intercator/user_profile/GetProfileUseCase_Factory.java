/*
 * Supplies GetProfileUseCase objects to Dagger, each built around a UserRepository drawn from the
 * provider kept in repositoryProvider.
 */
package com.brivolia.app.domain.intercator.user_profile;

import com.brivolia.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetProfileUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Delegates to the static method so the provider-based path and direct static callers build
    // the use case identically.
    return provideInstance(repositoryProvider);
  }

  public static GetProfileUseCase provideInstance(Provider<UserRepository> repositoryProvider) {
    return new GetProfileUseCase(repositoryProvider.get());
  }

  /**
   * create only wraps the provider; no repository is requested until get runs.
   */
  public static GetProfileUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new GetProfileUseCase_Factory(repositoryProvider);
  }

  public static GetProfileUseCase newGetProfileUseCase(UserRepository repository) {
    return new GetProfileUseCase(repository);
  }
}

/*
 * Builds LoginUseCase objects from a UserRepository provider. get defers to provideInstance, which
 * resolves the provider and constructs the use case, and newLoginUseCase builds from a repository
 * already in hand.
 */
package com.brivolia.app.domain;

import com.brivolia.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public LoginUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static LoginUseCase provideInstance(Provider<UserRepository> repositoryProvider) {
    return new LoginUseCase(repositoryProvider.get());
  }

  /**
   * Wraps the provider only; no repository is fetched until get runs.
   */
  public static LoginUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new LoginUseCase_Factory(repositoryProvider);
  }

  public static LoginUseCase newLoginUseCase(UserRepository repository) {
    return new LoginUseCase(repository);
  }
}

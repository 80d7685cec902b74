/*
 * Builds LogoutUseCase objects from a UserRepository provider, resolving it inside provideInstance
 * each time get is called, or from a ready repository through newLogoutUseCase.
 */
package com.brivolia.app.domain;

import com.brivolia.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * A null provider is accepted here and only fails with a NullPointerException when get resolves
   * it.
   */
  public LogoutUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static LogoutUseCase provideInstance(Provider<UserRepository> repositoryProvider) {
    return new LogoutUseCase(repositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new LogoutUseCase_Factory(repositoryProvider);
  }

  public static LogoutUseCase newLogoutUseCase(UserRepository repository) {
    return new LogoutUseCase(repository);
  }
}

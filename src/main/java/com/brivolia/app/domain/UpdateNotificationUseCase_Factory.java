/*
 * Builds UpdateNotificationUseCase objects around a UserRepository, the same repository type the
 * login and logout factories depend on. get hands the stored provider to provideInstance, which
 * resolves it and constructs the use case; newUpdateNotificationUseCase takes the repository
 * directly.
 */
package com.brivolia.app.domain;

import com.brivolia.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationUseCase_Factory implements Factory<UpdateNotificationUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public UpdateNotificationUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a new use case; whether instances share one repository depends on the
   * provider.
   */
  @Override
  public UpdateNotificationUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static UpdateNotificationUseCase provideInstance(
      Provider<UserRepository> repositoryProvider) {
    return new UpdateNotificationUseCase(repositoryProvider.get());
  }

  public static UpdateNotificationUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new UpdateNotificationUseCase_Factory(repositoryProvider);
  }

  public static UpdateNotificationUseCase newUpdateNotificationUseCase(
      UserRepository repository) {
    return new UpdateNotificationUseCase(repository);
  }
}

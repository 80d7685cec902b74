/*
 * Supplies GetSearchUsersUseCase objects to Dagger; a factory made by create holds a
 * UserRepository provider and, on each get, builds a fresh use case from a repository fetched at
 * that moment.
 */
package com.brivolia.app.domain.intercator.users;

import com.brivolia.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchUsersUseCase_Factory implements Factory<GetSearchUsersUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetSearchUsersUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchUsersUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetSearchUsersUseCase provideInstance(
      Provider<UserRepository> repositoryProvider) {
    return new GetSearchUsersUseCase(repositoryProvider.get());
  }

  public static GetSearchUsersUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetSearchUsersUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes an already built repository, for callers that do not go through a provider.
   */
  public static GetSearchUsersUseCase newGetSearchUsersUseCase(UserRepository repository) {
    return new GetSearchUsersUseCase(repository);
  }
}

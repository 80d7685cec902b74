/*
 * Creates UserSearchViewModel objects. get hands off to provideInstance, which draws a
 * GetSearchUsersUseCase from the stored provider and passes it to the view model constructor.
 * create builds the factory from a provider, and newUserSearchViewModel builds a view model
 * directly from a use case the caller supplies.
 */
package com.brivolia.app.presentation.screens.user_search;

import com.brivolia.app.domain.intercator.users.GetSearchUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  private final Provider<GetSearchUsersUseCase> getSearchUsersUseCaseProvider;

  public UserSearchViewModel_Factory(
      Provider<GetSearchUsersUseCase> getSearchUsersUseCaseProvider) {
    this.getSearchUsersUseCaseProvider = getSearchUsersUseCaseProvider;
  }

  @Override
  public UserSearchViewModel get() {
    return provideInstance(getSearchUsersUseCaseProvider);
  }

  public static UserSearchViewModel provideInstance(
      Provider<GetSearchUsersUseCase> getSearchUsersUseCaseProvider) {
    // The use case is fetched from the provider only now, when a view model is requested, and each
    // call returns a new UserSearchViewModel.
    return new UserSearchViewModel(getSearchUsersUseCaseProvider.get());
  }

  public static UserSearchViewModel_Factory create(
      Provider<GetSearchUsersUseCase> getSearchUsersUseCaseProvider) {
    return new UserSearchViewModel_Factory(getSearchUsersUseCaseProvider);
  }

  public static UserSearchViewModel newUserSearchViewModel(
      GetSearchUsersUseCase getSearchUsersUseCase) {
    return new UserSearchViewModel(getSearchUsersUseCase);
  }
}

/*
 * Builds LoginViewModel instances from a LoginUseCase, a LoginManager and a GetCompaniesUseCase
 * held as providers. get hands off to the static provideInstance, which resolves each provider and
 * calls the constructor with the three results in that order. create wraps a set of providers in a
 * reusable factory, and newLoginViewModel constructs directly from objects the caller already
 * holds, bypassing the providers.
 */
package com.brivolia.app.presentation.screens.login;

import com.brivolia.app.domain.GetCompaniesUseCase;
import com.brivolia.app.domain.LoginUseCase;
import com.brivolia.app.presentation.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getCompaniesUseCaseProvider = getCompaniesUseCaseProvider;
  }

  /**
   * No instance is cached here, so every call returns a newly constructed LoginViewModel.
   */
  @Override
  public LoginViewModel get() {
    return provideInstance(loginUseCaseProvider, loginManagerProvider, getCompaniesUseCaseProvider);
  }

  public static LoginViewModel provideInstance(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider) {
    // The providers are resolved left to right at each call, so a provider that builds a new
    // object per request gives each view model its own use case or manager.
    return new LoginViewModel(loginUseCaseProvider.get(), loginManagerProvider.get(), getCompaniesUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginManagerProvider, getCompaniesUseCaseProvider);
  }

  /**
   * Does the same construction as provideInstance but takes ready objects instead of providers.
   */
  public static LoginViewModel newLoginViewModel(LoginUseCase loginUseCase,
      LoginManager loginManager, GetCompaniesUseCase getCompaniesUseCase) {
    return new LoginViewModel(loginUseCase, loginManager, getCompaniesUseCase);
  }
}

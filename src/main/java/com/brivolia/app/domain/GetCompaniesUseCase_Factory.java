/*
 * Builds GetCompaniesUseCase objects around a CompanyRepository: get passes the stored provider to
 * provideInstance, which resolves it and calls the use-case constructor, while
 * newGetCompaniesUseCase skips the provider.
 */
package com.brivolia.app.domain;

import com.brivolia.app.data.repository.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompaniesUseCase_Factory implements Factory<GetCompaniesUseCase> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public GetCompaniesUseCase_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    // The provider is stored unresolved, so the repository is not fetched until get.
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  /**
   * Makes a new use case on every call, each wrapping whatever repository the provider returns.
   */
  @Override
  public GetCompaniesUseCase get() {
    return provideInstance(companyRepositoryProvider);
  }

  public static GetCompaniesUseCase provideInstance(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompaniesUseCase(companyRepositoryProvider.get());
  }

  public static GetCompaniesUseCase_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new GetCompaniesUseCase_Factory(companyRepositoryProvider);
  }

  public static GetCompaniesUseCase newGetCompaniesUseCase(CompanyRepository companyRepository) {
    return new GetCompaniesUseCase(companyRepository);
  }
}

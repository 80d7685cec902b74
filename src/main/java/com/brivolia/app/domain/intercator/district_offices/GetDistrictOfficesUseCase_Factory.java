/*
 * Builds GetDistrictOfficesUseCase objects from a CompanyRepository provider, the same repository
 * type GetCompaniesUseCase uses. get defers to provideInstance, which resolves the provider on
 * each call and constructs the use case; create wraps a provider without resolving it.
 */
package com.brivolia.app.domain.intercator.district_offices;

import com.brivolia.app.data.repository.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistrictOfficesUseCase_Factory implements Factory<GetDistrictOfficesUseCase> {
  private final Provider<CompanyRepository> repositoryProvider;

  public GetDistrictOfficesUseCase_Factory(Provider<CompanyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDistrictOfficesUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetDistrictOfficesUseCase provideInstance(
      Provider<CompanyRepository> repositoryProvider) {
    return new GetDistrictOfficesUseCase(repositoryProvider.get());
  }

  public static GetDistrictOfficesUseCase_Factory create(
      Provider<CompanyRepository> repositoryProvider) {
    return new GetDistrictOfficesUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds, bypassing the provider.
   */
  public static GetDistrictOfficesUseCase newGetDistrictOfficesUseCase(
      CompanyRepository repository) {
    return new GetDistrictOfficesUseCase(repository);
  }
}

/*
 * Builds CompanyRepository instances for Dagger from five providers: two data mappers, a service,
 * a companies manager and a data refresh manager. The factory stores the providers when it is
 * built and resolves them only when get() runs, by delegating to the static provideInstance(). As
 * a result, each get() call asks every provider again and constructs a new repository. Whether the
 * resolved dependencies are shared between repositories depends on the providers the caller
 * supplies.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.CompanyDataMapper;
import com.brivolia.app.data.mapper.DistrictOfficeDataMapper;
import com.brivolia.app.data.service.CompanyService;
import com.brivolia.app.util.CompaniesManager;
import com.brivolia.app.util.DataRefreshManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<CompanyDataMapper> mapperProvider;

  private final Provider<CompanyService> companyServiceProvider;

  private final Provider<CompaniesManager> companiesManagerProvider;

  private final Provider<DataRefreshManager> dataRefreshManagerProvider;

  private final Provider<DistrictOfficeDataMapper> districtOfficeDataMapperProvider;

  /**
   * Only stores the providers. Nothing is resolved yet, so a provider that cannot produce its
   * value does not fail at this point.
   */
  public CompanyRepository_Factory(Provider<CompanyDataMapper> mapperProvider,
      Provider<CompanyService> companyServiceProvider,
      Provider<CompaniesManager> companiesManagerProvider,
      Provider<DataRefreshManager> dataRefreshManagerProvider,
      Provider<DistrictOfficeDataMapper> districtOfficeDataMapperProvider) {
    this.mapperProvider = mapperProvider;
    this.companyServiceProvider = companyServiceProvider;
    this.companiesManagerProvider = companiesManagerProvider;
    this.dataRefreshManagerProvider = dataRefreshManagerProvider;
    this.districtOfficeDataMapperProvider = districtOfficeDataMapperProvider;
  }

  @Override
  public CompanyRepository get() {
    return provideInstance(mapperProvider, companyServiceProvider, companiesManagerProvider, dataRefreshManagerProvider, districtOfficeDataMapperProvider);
  }

  public static CompanyRepository provideInstance(
      Provider<CompanyDataMapper> mapperProvider, Provider<CompanyService> companyServiceProvider,
      Provider<CompaniesManager> companiesManagerProvider,
      Provider<DataRefreshManager> dataRefreshManagerProvider,
      Provider<DistrictOfficeDataMapper> districtOfficeDataMapperProvider) {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, from the company mapper first to the district office mapper
    // last.
    return new CompanyRepository(mapperProvider.get(), companyServiceProvider.get(), companiesManagerProvider.get(), dataRefreshManagerProvider.get(), districtOfficeDataMapperProvider.get());
  }

  /**
   * Unlike the mapper factories, this returns a new factory on every call, because each one is
   * bound to its own set of providers.
   */
  public static CompanyRepository_Factory create(Provider<CompanyDataMapper> mapperProvider,
      Provider<CompanyService> companyServiceProvider,
      Provider<CompaniesManager> companiesManagerProvider,
      Provider<DataRefreshManager> dataRefreshManagerProvider,
      Provider<DistrictOfficeDataMapper> districtOfficeDataMapperProvider) {
    return new CompanyRepository_Factory(mapperProvider, companyServiceProvider, companiesManagerProvider, dataRefreshManagerProvider, districtOfficeDataMapperProvider);
  }

  /**
   * Builds the repository from dependencies the caller has already resolved, with no provider
   * lookups.
   */
  public static CompanyRepository newCompanyRepository(CompanyDataMapper mapper,
      CompanyService companyService, CompaniesManager companiesManager,
      DataRefreshManager dataRefreshManager, DistrictOfficeDataMapper districtOfficeDataMapper) {
    return new CompanyRepository(mapper, companyService, companiesManager, dataRefreshManager, districtOfficeDataMapper);
  }
}

/*
 * Builds a CompanyService for the graph by taking a Retrofit from retrofitProvider and passing it
 * to the module's provideCompanyService. get() delegates to the static provideInstance, which
 * resolves the Retrofit and forwards it to proxyProvideCompanyService for the null-checked call.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.CompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCompanyServiceFactory implements Factory<CompanyService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCompanyServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CompanyService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every call, so whether the same client is reused depends on how that
    // provider is bound.
    return proxyProvideCompanyService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCompanyServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCompanyServiceFactory(module, retrofitProvider);
  }

  public static CompanyService proxyProvideCompanyService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCompanyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out StableObjectService for injection. On each request a Retrofit is taken from
 * retrofitProvider and passed to the module's provideStableObjectService, and its non-null result
 * is returned.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.StableObjectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideStableObjectServiceFactory implements Factory<StableObjectService> {
  private final ServiceModule module;

  /**
   * Stored unresolved: neither construction nor create() calls get() on it, so Retrofit is first
   * obtained when this factory is actually used.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideStableObjectServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StableObjectService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static StableObjectService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideStableObjectService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideStableObjectServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideStableObjectServiceFactory(module, retrofitProvider);
  }

  public static StableObjectService proxyProvideStableObjectService(ServiceModule instance,
      Retrofit retrofit) {
    // Guards against a null service by throwing a NullPointerException that names the
    // non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(instance.provideStableObjectService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

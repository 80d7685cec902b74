/*
 * Produces the PostService binding. get() goes through provideInstance, which fetches a Retrofit
 * and calls proxyProvidePostService, where the module's providePostService creates the service and
 * a null result is rejected.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePostServiceFactory implements Factory<PostService> {
  /**
   * The same module instance serves every call, so any state kept inside ServiceModule is shared
   * by all PostService lookups.
   */
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePostServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PostService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidePostService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePostServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePostServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes the Retrofit directly, for callers that already hold one.
   */
  public static PostService proxyProvidePostService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePostService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Feeds SessionService into the graph by resolving Retrofit from its provider and calling the
 * module's provideSessionService with it. The module's result must be non-null, or the call fails.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSessionServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Static counterpart of get() that works without a factory instance; the provider's get() runs
   * once per call, so each call may receive a different Retrofit if the provider is unscoped.
   */
  public static SessionService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideSessionService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSessionServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSessionServiceFactory(module, retrofitProvider);
  }

  public static SessionService proxyProvideSessionService(ServiceModule instance,
      Retrofit retrofit) {
    // A null from provideSessionService becomes a NullPointerException carrying this text.
    return Preconditions.checkNotNull(instance.provideSessionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

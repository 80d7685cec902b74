/*
 * Supplies EventsService to dependents. The factory keeps a ServiceModule and a Retrofit provider,
 * and each get() pulls a Retrofit and asks the module's provideEventsService to build the service,
 * rejecting a null result.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideEventsServiceFactory implements Factory<EventsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEventsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static EventsService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideEventsService(module, retrofitProvider.get());
  }

  /**
   * Creates the factory without touching the provider, so Retrofit is not resolved until the first
   * get().
   */
  public static ServiceModule_ProvideEventsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEventsServiceFactory(module, retrofitProvider);
  }

  public static EventsService proxyProvideEventsService(ServiceModule instance, Retrofit retrofit) {
    // Can be called with a ready Retrofit to bypass the provider, while keeping the non-null
    // guarantee.
    return Preconditions.checkNotNull(instance.provideEventsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides TimeCardsService by routing get() through provideInstance to
 * proxyProvideTimeCardsService. That method passes a Retrofit from the provider to the module's
 * provideTimeCardsService and checks the result.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.TimeCardsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideTimeCardsServiceFactory implements Factory<TimeCardsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the module and provider as given; nothing is resolved during construction.
   */
  public ServiceModule_ProvideTimeCardsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeCardsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TimeCardsService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is requested anew each time, so any reuse of one client across services comes
    // from that provider's own binding.
    return proxyProvideTimeCardsService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTimeCardsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTimeCardsServiceFactory(module, retrofitProvider);
  }

  public static TimeCardsService proxyProvideTimeCardsService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTimeCardsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

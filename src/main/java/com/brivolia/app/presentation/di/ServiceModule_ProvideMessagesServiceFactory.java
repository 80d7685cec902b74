/*
 * Yields MessagesService instances for injection by handing a Retrofit, fetched from
 * retrofitProvider, to the module's provideMessagesService and checking that the result is not
 * null.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.MessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMessagesServiceFactory implements Factory<MessagesService> {
  private final ServiceModule module;

  /**
   * A Provider is held instead of a Retrofit, so the client is looked up lazily on each get()
   * instead of at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMessagesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagesService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MessagesService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideMessagesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMessagesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMessagesServiceFactory(module, retrofitProvider);
  }

  public static MessagesService proxyProvideMessagesService(ServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideMessagesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for UserService. create stores the ServiceModule and a Retrofit provider. get()
 * runs provideInstance, which resolves Retrofit and hands it to proxyProvideUserService, where the
 * module builds the service. The static methods work without a factory instance.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every get() fetches Retrofit and asks the module for a UserService. This class keeps no
 * instance between calls.
 */
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Whether each call sees the same Retrofit depends on how retrofitProvider is bound, not on
    // this class.
    return proxyProvideUserService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService proxyProvideUserService(ServiceModule instance,
      Retrofit retrofit) {
    // A null from provideUserService throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the OkHttp Cache: get() resolves the Application and hands it to
 * NetworkModule.provideOkHttpCache through the static proxy, which refuses a null cache.
 */
package com.brivolia.app.presentation.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  /**
   * Resolved anew at each get(); whether it returns one shared Application depends on how the
   * component binds it.
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  public static Cache provideInstance(NetworkModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideOkHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideOkHttpCache(NetworkModule instance, Application application) {
    // A null from provideOkHttpCache ends in NullPointerException carrying this message rather
    // than a null Cache reaching callers.
    return Preconditions.checkNotNull(instance.provideOkHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

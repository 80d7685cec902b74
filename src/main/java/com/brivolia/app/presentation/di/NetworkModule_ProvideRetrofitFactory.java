/*
 * Connects the Gson and OkHttpClient providers to NetworkModule.provideRetrofit: get() and the
 * static provideInstance resolve both and pass them to proxyProvideRetrofit, and create() is the
 * factory's static constructor.
 */
package com.brivolia.app.presentation.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit through NetworkModule.provideRetrofit. Nothing is cached here, so each get()
 * resolves Gson and OkHttpClient again and calls the module method anew.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okhttpProvider;

  /**
   * The module is stored unchecked; since provideRetrofit is called on it, a null module fails
   * only later, at the first get().
   */
  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okhttpProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okhttpProvider = okhttpProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okhttpProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okhttpProvider) {
    // Gson is resolved before the OkHttpClient because arguments are evaluated left to right.
    return proxyProvideRetrofit(module, gsonProvider.get(), okhttpProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okhttpProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okhttpProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okhttp) {
    // The module's result is checked right away; a null Retrofit raises NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okhttp), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the OkHttpClient from three dependencies: get() goes to provideInstance, which pulls a
 * Cache, a HeadersInterceptor and an HttpInterceptor from their providers and passes them to
 * NetworkModule.provideOkHttpClient via the static proxy. No client is held here, so each get()
 * yields whatever the module method returns for freshly resolved inputs.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.util.HeadersInterceptor;
import com.brivolia.app.util.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Providers rather than instances are stored, so nothing is resolved until get() runs.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<HttpInterceptor> httpInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpInterceptor> httpInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, headersInterceptorProvider, httpInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpInterceptor> httpInterceptorProvider) {
    // Java evaluates the arguments left to right, so the cache is resolved first, then the headers
    // interceptor, then the HTTP interceptor; if one of them throws, the later ones are not
    // resolved.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), headersInterceptorProvider.get(), httpInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpInterceptor> httpInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, headersInterceptorProvider, httpInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache,
      HeadersInterceptor headersInterceptor, HttpInterceptor httpInterceptor) {
    // A null client from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, headersInterceptor, httpInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies HeadersInterceptor by resolving SharedPreferences from its provider and passing it to
 * NetworkModule.provideHeadersInterceptor; get() and the static provideInstance share that path,
 * create() builds the factory, and proxyProvideHeadersInterceptor is the single place where the
 * module is called and a null result is rejected.
 */
package com.brivolia.app.presentation.di;

import android.content.SharedPreferences;

import com.brivolia.app.util.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public NetworkModule_ProvideHeadersInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return provideInstance(module, prefsProvider);
  }

  public static HeadersInterceptor provideInstance(NetworkModule module,
      Provider<SharedPreferences> prefsProvider) {
    // Preferences are resolved on each call, since the factory keeps no instance of its own.
    return proxyProvideHeadersInterceptor(module, prefsProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(module, prefsProvider);
  }

  public static HeadersInterceptor proxyProvideHeadersInterceptor(NetworkModule instance,
      SharedPreferences prefs) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideHeadersInterceptor(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds HttpInterceptor from a SharedPreferences. get hands off to provideInstance, which
 * resolves the preferences from the stored provider at call time. create wraps a provider, and
 * newHttpInterceptor takes preferences directly.
 */
package com.brivolia.app.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpInterceptor_Factory implements Factory<HttpInterceptor> {
  private final Provider<SharedPreferences> prefsProvider;

  public HttpInterceptor_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HttpInterceptor get() {
    return provideInstance(prefsProvider);
  }

  public static HttpInterceptor provideInstance(Provider<SharedPreferences> prefsProvider) {
    // Each call returns a distinct HttpInterceptor; nothing here caches the object or the
    // preferences.
    return new HttpInterceptor(prefsProvider.get());
  }

  public static HttpInterceptor_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new HttpInterceptor_Factory(prefsProvider);
  }

  public static HttpInterceptor newHttpInterceptor(SharedPreferences prefs) {
    return new HttpInterceptor(prefs);
  }
}

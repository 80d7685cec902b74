/*
 * Builds HeadersInterceptor from a SharedPreferences. get hands off to provideInstance, which
 * resolves the preferences from the stored provider when called. create wraps a provider, and
 * newHeadersInterceptor accepts preferences directly.
 */
package com.brivolia.app.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<SharedPreferences> prefsProvider;

  public HeadersInterceptor_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HeadersInterceptor get() {
    return provideInstance(prefsProvider);
  }

  public static HeadersInterceptor provideInstance(Provider<SharedPreferences> prefsProvider) {
    // A new HeadersInterceptor is made per call; sharing one across requests depends on how the
    // caller holds the result.
    return new HeadersInterceptor(prefsProvider.get());
  }

  public static HeadersInterceptor_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new HeadersInterceptor_Factory(prefsProvider);
  }

  public static HeadersInterceptor newHeadersInterceptor(SharedPreferences prefs) {
    return new HeadersInterceptor(prefs);
  }
}

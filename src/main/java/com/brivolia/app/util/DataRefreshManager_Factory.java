/*
 * Builds DataRefreshManager from a SharedPreferences. get hands off to provideInstance, which
 * resolves the preferences from the stored provider at call time. create wraps a provider, and
 * newDataRefreshManager takes preferences the caller already holds.
 */
package com.brivolia.app.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRefreshManager_Factory implements Factory<DataRefreshManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public DataRefreshManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DataRefreshManager get() {
    return provideInstance(prefsProvider);
  }

  public static DataRefreshManager provideInstance(Provider<SharedPreferences> prefsProvider) {
    // No instance is kept here, so every call yields a new DataRefreshManager over whatever
    // preferences the provider returns.
    return new DataRefreshManager(prefsProvider.get());
  }

  public static DataRefreshManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new DataRefreshManager_Factory(prefsProvider);
  }

  public static DataRefreshManager newDataRefreshManager(SharedPreferences prefs) {
    return new DataRefreshManager(prefs);
  }
}

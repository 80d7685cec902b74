/*
 * Builds CompaniesManager from a SharedPreferences. get hands off to provideInstance, which pulls
 * the preferences from the stored provider when it is called. create wraps a provider, and
 * newCompaniesManager accepts preferences directly.
 */
package com.brivolia.app.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesManager_Factory implements Factory<CompaniesManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public CompaniesManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CompaniesManager get() {
    return provideInstance(prefsProvider);
  }

  public static CompaniesManager provideInstance(Provider<SharedPreferences> prefsProvider) {
    // Each call creates a separate CompaniesManager; only the SharedPreferences it wraps may be
    // shared.
    return new CompaniesManager(prefsProvider.get());
  }

  public static CompaniesManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new CompaniesManager_Factory(prefsProvider);
  }

  public static CompaniesManager newCompaniesManager(SharedPreferences prefs) {
    return new CompaniesManager(prefs);
  }
}

/*
 * Supplies a SharedPreferences by handing the current Application to
 * MainActivityModule.providesSharedPreferences. get passes the stored module and application
 * provider to provideInstance, which resolves the Application and calls the proxy. The proxy
 * refuses a null result from the module with a NullPointerException, so callers never receive
 * null.
 */
package com.brivolia.app.presentation.screens.main;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final MainActivityModule module;

  /**
   * Resolved at each get rather than at construction, so the Application is looked up only when
   * preferences are actually requested.
   */
  private final Provider<Application> applicationProvider;

  public MainActivityModule_ProvidesSharedPreferencesFactory(MainActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(MainActivityModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static MainActivityModule_ProvidesSharedPreferencesFactory create(MainActivityModule module,
      Provider<Application> applicationProvider) {
    return new MainActivityModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Can be called directly with an Application already in hand, skipping the provider.
   */
  public static SharedPreferences proxyProvidesSharedPreferences(MainActivityModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

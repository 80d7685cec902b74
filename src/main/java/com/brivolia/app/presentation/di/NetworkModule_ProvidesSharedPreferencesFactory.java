/*
 * Obtains SharedPreferences by resolving the Application and calling
 * NetworkModule.providesSharedPreferences with it through the static proxy, which rejects a null
 * result; get() and provideInstance follow the same path and create() builds the factory.
 */
package com.brivolia.app.presentation.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  /**
   * Read only inside provideInstance, once per get().
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesSharedPreferencesFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * Static so the same resolution can run without a factory object, given the module and provider.
   */
  public static SharedPreferences provideInstance(NetworkModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesSharedPreferences(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesSharedPreferencesFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvidesSharedPreferences(NetworkModule instance,
      Application application) {
    // NullPointerException with this message is thrown if the module returns null, so callers of
    // get() never receive null preferences.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

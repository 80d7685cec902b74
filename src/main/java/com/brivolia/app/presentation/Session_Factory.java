/*
 * Supplies Session objects to Dagger, each built from the SharedPreferences returned by the stored
 * provider.
 */
package com.brivolia.app.presentation;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Session_Factory implements Factory<Session> {
  private final Provider<SharedPreferences> prefsProvider;

  public Session_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Session get() {
    return provideInstance(prefsProvider);
  }

  public static Session provideInstance(Provider<SharedPreferences> prefsProvider) {
    // No Session is kept here, so every get builds a new one around whatever SharedPreferences the
    // provider returns at that moment.
    return new Session(prefsProvider.get());
  }

  public static Session_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Session_Factory(prefsProvider);
  }

  public static Session newSession(SharedPreferences prefs) {
    return new Session(prefs);
  }
}

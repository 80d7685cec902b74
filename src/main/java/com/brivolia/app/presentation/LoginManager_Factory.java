/*
 * Supplies LoginManager objects to Dagger, each constructed with a Session taken from the held
 * provider when get is called.
 */
package com.brivolia.app.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<Session> sessionProvider;

  public LoginManager_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginManager get() {
    return provideInstance(sessionProvider);
  }

  public static LoginManager provideInstance(Provider<Session> sessionProvider) {
    // The Session is requested per call, so any sharing of one Session across LoginManager
    // instances rests on how that provider is scoped.
    return new LoginManager(sessionProvider.get());
  }

  public static LoginManager_Factory create(Provider<Session> sessionProvider) {
    return new LoginManager_Factory(sessionProvider);
  }

  public static LoginManager newLoginManager(Session session) {
    return new LoginManager(session);
  }
}

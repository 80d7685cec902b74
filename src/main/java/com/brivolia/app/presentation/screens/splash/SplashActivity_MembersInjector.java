/*
 * Assigns a Session, read from a held Provider, to a SplashActivity's session field when
 * injectMembers runs. create builds the injector, and the static injectSession sets a session the
 * caller already holds.
 */
package com.brivolia.app.presentation.screens.splash;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Session> sessionProvider;

  public SplashActivity_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Session> sessionProvider) {
    return new SplashActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is read once per call.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(SplashActivity instance, Session session) {
    instance.session = session;
  }
}

/*
 * Fills FcmService's session field. injectMembers takes a Session from the provider stored by the
 * constructor or create and assigns it through the static injectSession. A fresh lookup happens on
 * each injection, so the service sees whatever Session the provider returns at that moment.
 */
package com.brivolia.app.util.services;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<Session> sessionProvider;

  public FcmService_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FcmService> create(Provider<Session> sessionProvider) {
    return new FcmService_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(FcmService instance, Session session) {
    instance.session = session;
  }
}

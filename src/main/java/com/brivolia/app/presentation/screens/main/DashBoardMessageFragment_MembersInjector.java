/*
 * Supplies a DashBoardMessageFragment with a Session and a ViewModelProvider.Factory taken from
 * two stored providers. injectMembers resolves the session provider, then the factory provider,
 * and passes each result to a static setter that performs a plain field assignment. Those fields
 * have to be visible from this package for the assignments to compile.
 */
package com.brivolia.app.presentation.screens.main;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardMessageFragment_MembersInjector implements MembersInjector<DashBoardMessageFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public DashBoardMessageFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<DashBoardMessageFragment> create(
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new DashBoardMessageFragment_MembersInjector(sessionProvider, modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(DashBoardMessageFragment instance) {
    // Both providers are queried again on each call, so reinjecting the same fragment can replace
    // its session or factory with a different object.
    injectSession(instance, sessionProvider.get());
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectSession(DashBoardMessageFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectModelViewFactory(DashBoardMessageFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

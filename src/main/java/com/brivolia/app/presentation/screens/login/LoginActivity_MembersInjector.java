/*
 * Gives a LoginActivity its ViewModelProvider.Factory and its Session by pulling one value from
 * each stored provider and writing it straight into the matching field. injectMembers runs the
 * factory setter before the session setter. The static setters can also be called alone, for
 * example to place a hand-built factory or session into an activity.
 */
package com.brivolia.app.presentation.screens.login;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  private final Provider<Session> sessionProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> modelViewFactoryProvider,
      Provider<Session> sessionProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider,
      Provider<Session> sessionProvider) {
    return new LoginActivity_MembersInjector(modelViewFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Neither setter reads the other field, so the order of these two calls has no effect on the
    // result; each call to injectMembers fetches fresh provider values.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectModelViewFactory(LoginActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }

  public static void injectSession(LoginActivity instance, Session session) {
    instance.session = session;
  }
}

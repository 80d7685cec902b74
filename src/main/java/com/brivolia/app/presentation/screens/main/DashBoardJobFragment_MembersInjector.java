/*
 * Fills a DashBoardJobFragment's Session and ViewModelProvider.Factory fields from two Dagger
 * providers kept since construction. injectMembers asks for the session first and the factory
 * second, and each value reaches the fragment through a static setter that assigns one field. The
 * setters can be used on their own to supply values without any providers.
 */
package com.brivolia.app.presentation.screens.main;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardJobFragment_MembersInjector implements MembersInjector<DashBoardJobFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public DashBoardJobFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<DashBoardJobFragment> create(
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new DashBoardJobFragment_MembersInjector(sessionProvider, modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(DashBoardJobFragment instance) {
    // The session and the factory are set independently; if either provider throws, injection
    // stops and any field not yet written stays unset.
    injectSession(instance, sessionProvider.get());
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectSession(DashBoardJobFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectModelViewFactory(DashBoardJobFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

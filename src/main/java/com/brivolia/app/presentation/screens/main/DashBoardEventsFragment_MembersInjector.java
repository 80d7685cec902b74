/*
 * Fills a DashBoardEventsFragment's Session and ViewModelProvider.Factory fields from two stored
 * Dagger providers. injectMembers fetches the session first, then the factory, and each static
 * setter does a single direct field assignment. Because the fields are written from outside the
 * fragment, they must be visible from this package, and they remain unset until injection runs.
 */
package com.brivolia.app.presentation.screens.main;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardEventsFragment_MembersInjector implements MembersInjector<DashBoardEventsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public DashBoardEventsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<DashBoardEventsFragment> create(
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new DashBoardEventsFragment_MembersInjector(sessionProvider, modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(DashBoardEventsFragment instance) {
    // Each setter writes only its own field and reads nothing from the fragment, so putting the
    // session before the factory changes nothing about the result.
    injectSession(instance, sessionProvider.get());
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectSession(DashBoardEventsFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectModelViewFactory(DashBoardEventsFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

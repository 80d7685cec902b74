/*
 * Injects a ViewModelProvider.Factory and a Session into an EventDetailActivity. injectMembers
 * reads the factory provider first and the session provider second, passing each value to its own
 * static setter, which assigns the activity's field directly. Each setter can be used alone to set
 * just one of the two fields.
 */
package com.brivolia.app.presentation.screens.event_detail;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  private final Provider<Session> sessionProvider;

  public EventDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider,
      Provider<Session> sessionProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<EventDetailActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider,
      Provider<Session> sessionProvider) {
    return new EventDetailActivity_MembersInjector(modelViewFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(EventDetailActivity instance) {
    // The factory is fetched and set before the session is fetched, so a failing session provider
    // still leaves the factory field set.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectModelViewFactory(EventDetailActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }

  public static void injectSession(EventDetailActivity instance, Session session) {
    // Plain assignment into the activity's field, which must be reachable from this package.
    instance.session = session;
  }
}

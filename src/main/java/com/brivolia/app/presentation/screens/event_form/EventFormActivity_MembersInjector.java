/*
 * Fills an EventFormActivity's two injectable fields, its ViewModelProvider.Factory and its
 * Session, from Dagger providers captured at construction. injectMembers asks each provider for a
 * value once per call, the factory first and then the session, and passes each value to a static
 * setter that assigns the field directly. The fields must therefore be visible from this package,
 * and they stay null until injectMembers or the setters run.
 */
package com.brivolia.app.presentation.screens.event_form;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFormActivity_MembersInjector implements MembersInjector<EventFormActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  private final Provider<Session> sessionProvider;

  public EventFormActivity_MembersInjector(Provider<ViewModelProvider.Factory> modelViewFactoryProvider,
      Provider<Session> sessionProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<EventFormActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider,
      Provider<Session> sessionProvider) {
    return new EventFormActivity_MembersInjector(modelViewFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(EventFormActivity instance) {
    // A provider is queried on every injection, so whether two activities share one factory or one
    // session depends on how those providers are scoped, not on this class.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectModelViewFactory(EventFormActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }

  public static void injectSession(EventFormActivity instance, Session session) {
    instance.session = session;
  }
}

/*
 * Fills two fields of a SettingsActivity, its Session and its ViewModelProvider.Factory, each from
 * its own held Provider. injectMembers reads both providers and hands the values to the static
 * setters. Callers can also use those setters alone to assign values they already hold.
 */
package com.brivolia.app.presentation.screens.settings;

import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public SettingsActivity_MembersInjector(Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new SettingsActivity_MembersInjector(sessionProvider, modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The session provider is read and its value assigned before the factory provider is touched.
    // If the second get throws, the activity keeps the new session but gets no factory.
    injectSession(instance, sessionProvider.get());
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectSession(SettingsActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectModelViewFactory(SettingsActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

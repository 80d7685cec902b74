/*
 * Sets the ViewModelProvider.Factory on a SoonEventsActivity, taking it from a held Provider
 * whenever injectMembers runs. create wraps a provider in an injector, and the static
 * injectModelViewFactory assigns a factory the caller already has.
 */
package com.brivolia.app.presentation.screens.soon_events;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoonEventsActivity_MembersInjector implements MembersInjector<SoonEventsActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public SoonEventsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<SoonEventsActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new SoonEventsActivity_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(SoonEventsActivity instance) {
    // The provider is consulted on each injection, so a recreated activity receives whatever that
    // provider returns at that time.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(SoonEventsActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

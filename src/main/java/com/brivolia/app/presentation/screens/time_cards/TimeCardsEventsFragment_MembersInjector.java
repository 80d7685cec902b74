/*
 * Sets the ViewModelProvider.Factory on a TimeCardsEventsFragment, reading it from a held Provider
 * each time injectMembers runs. create wraps a provider in an injector, and the static
 * injectModelViewFactory assigns a factory the caller already holds.
 */
package com.brivolia.app.presentation.screens.time_cards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeCardsEventsFragment_MembersInjector implements MembersInjector<TimeCardsEventsFragment> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public TimeCardsEventsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<TimeCardsEventsFragment> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new TimeCardsEventsFragment_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(TimeCardsEventsFragment instance) {
    // Because the provider is read per call, each fragment instance receives whatever that
    // provider returns at injection time.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(TimeCardsEventsFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

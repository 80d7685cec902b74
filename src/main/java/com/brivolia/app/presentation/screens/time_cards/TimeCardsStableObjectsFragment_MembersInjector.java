/*
 * Sets the ViewModelProvider.Factory on a TimeCardsStableObjectsFragment, taking it from a held
 * Provider each time injectMembers runs. create wraps a provider in an injector, and the static
 * injectModelViewFactory assigns a factory the caller already has.
 */
package com.brivolia.app.presentation.screens.time_cards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeCardsStableObjectsFragment_MembersInjector implements MembersInjector<TimeCardsStableObjectsFragment> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public TimeCardsStableObjectsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<TimeCardsStableObjectsFragment> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new TimeCardsStableObjectsFragment_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(TimeCardsStableObjectsFragment instance) {
    // The provider is read once per injection, so a fragment recreated and injected again gets
    // whatever value the provider returns at that moment.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(TimeCardsStableObjectsFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

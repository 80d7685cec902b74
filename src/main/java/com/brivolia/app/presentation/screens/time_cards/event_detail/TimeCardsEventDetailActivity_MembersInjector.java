/*
 * Gives TimeCardsEventDetailActivity its ViewModelProvider.Factory. The provider passed to the
 * constructor or to create is kept, and each injectMembers call takes one factory from it and
 * writes it into the activity's package-visible modelViewFactory field through the static
 * injectModelViewFactory.
 */
package com.brivolia.app.presentation.screens.time_cards.event_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeCardsEventDetailActivity_MembersInjector implements MembersInjector<TimeCardsEventDetailActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public TimeCardsEventDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<TimeCardsEventDetailActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new TimeCardsEventDetailActivity_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(TimeCardsEventDetailActivity instance) {
    // The provider is asked again on every call, so two injections get the same factory only if
    // that provider returns a shared instance.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(TimeCardsEventDetailActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

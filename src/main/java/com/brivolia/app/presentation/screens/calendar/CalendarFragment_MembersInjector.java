/*
 * Sets the ViewModelProvider.Factory field of a CalendarFragment. create or the constructor stores
 * a provider, and injectMembers reads one factory from it and writes it into the fragment through
 * the static injectModelViewFactory.
 */
package com.brivolia.app.presentation.screens.calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public CalendarFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new CalendarFragment_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The factory is obtained at injection time, so the provider can be set up before any fragment
    // exists.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(CalendarFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    // The assignment needs a field that is not private, since it is set from outside the fragment
    // class.
    instance.modelViewFactory = modelViewFactory;
  }
}

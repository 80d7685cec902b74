/*
 * Gives a CalendarMonthFragment its ViewModelProvider.Factory. The constructor keeps a provider,
 * and injectMembers pulls one factory from it and passes it to the static injectModelViewFactory,
 * which stores it in the fragment's field.
 */
package com.brivolia.app.presentation.screens.calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarMonthFragment_MembersInjector implements MembersInjector<CalendarMonthFragment> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public CalendarMonthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<CalendarMonthFragment> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new CalendarMonthFragment_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarMonthFragment instance) {
    // One call to the provider per injection; nothing is cached in this injector.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(CalendarMonthFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    // Direct write into the fragment's field, which therefore cannot be private.
    instance.modelViewFactory = modelViewFactory;
  }
}

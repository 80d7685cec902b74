/*
 * Injects a ViewModelProvider.Factory into a CalendarDayFragment. injectMembers fetches the
 * factory from the stored provider and passes it to the static injectModelViewFactory, which
 * assigns the fragment's field directly.
 */
package com.brivolia.app.presentation.screens.calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarDayFragment_MembersInjector implements MembersInjector<CalendarDayFragment> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public CalendarDayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<CalendarDayFragment> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new CalendarDayFragment_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarDayFragment instance) {
    // The provider is read each time this runs, not when the injector is built.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(CalendarDayFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    // The fragment's field must be accessible from this package for this assignment to compile.
    instance.modelViewFactory = modelViewFactory;
  }
}

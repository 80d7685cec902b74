/*
 * Fills the two injected fields of a CalendarActivity: a DispatchingAndroidInjector for fragments
 * and a ViewModelProvider.Factory. injectMembers takes one value from each stored provider and
 * hands it to the matching static setter, which writes it straight into the activity's field. The
 * static setters can also be called on their own to set a single field without going through the
 * providers.
 */
package com.brivolia.app.presentation.screens.calendar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public CalendarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new CalendarActivity_MembersInjector(fragmentInjectorProvider, modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // Both providers are queried on every injectMembers call, so injecting the same activity twice
    // fetches fresh values if the providers return new ones.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectFragmentInjector(CalendarActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // This is a plain field write with no setter, so the activity's field must be visible from
    // this package, not private.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectModelViewFactory(CalendarActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

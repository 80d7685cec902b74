/*
 * Gives TimeCardsActivity a DispatchingAndroidInjector for Fragment, read from a held Provider and
 * stored in its fragmentInjector field. In dagger.android, such an injector routes each injection
 * request to the injector bound for the fragment's class. create builds the injector from a
 * provider, and the static injectFragmentInjector assigns one the caller already has.
 */
package com.brivolia.app.presentation.screens.time_cards;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TimeCardsActivity_MembersInjector implements MembersInjector<TimeCardsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public TimeCardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<TimeCardsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new TimeCardsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TimeCardsActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(TimeCardsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

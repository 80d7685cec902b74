/*
 * Gives a MainActivity three fields: a DispatchingAndroidInjector for Fragment, a Session and a
 * ViewModelProvider.Factory, each pulled from a provider stored at construction. injectMembers
 * sets them in that order through static setters that assign the fields directly. The fragment
 * injector is what lets this activity pass injection on to its fragments, such as the dashboard
 * fragments, so it must be in place before those fragments request injection.
 */
package com.brivolia.app.presentation.screens.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivolia.app.presentation.Session;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the object that routes injection requests from this activity's fragments to their own
   * injectors.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Session> sessionProvider,
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, sessionProvider, modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // All three fields are written in one call; if any provider throws, later fields are left
    // unset.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectSession(instance, sessionProvider.get());
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectSession(MainActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectModelViewFactory(MainActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

/*
 * Gives UserSearchActivity its ViewModelProvider.Factory. The constructor or create stores a
 * provider, and injectMembers takes a factory from it and assigns it to the activity's
 * modelViewFactory field through the static injectModelViewFactory helper.
 */
package com.brivolia.app.presentation.screens.user_search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSearchActivity_MembersInjector implements MembersInjector<UserSearchActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public UserSearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<UserSearchActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new UserSearchActivity_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(UserSearchActivity instance) {
    // A factory is fetched on every injection, never cached here, so calling this twice on one
    // activity may assign a different instance.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(UserSearchActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

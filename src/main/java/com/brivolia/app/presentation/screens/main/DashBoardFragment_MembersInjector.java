/*
 * Gives a DashBoardFragment its one injected field, the ViewModelProvider.Factory, by fetching
 * from a single stored provider and assigning the result directly. Unlike the other screen
 * injectors here, no Session is supplied to this fragment.
 */
package com.brivolia.app.presentation.screens.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector implements MembersInjector<DashBoardFragment> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public DashBoardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<DashBoardFragment> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new DashBoardFragment_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(DashBoardFragment instance) {
    // A fresh provider lookup happens on every injection, so the fragment receives whatever the
    // provider yields at that moment.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(DashBoardFragment instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

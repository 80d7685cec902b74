/*
 * Builds an AppModelViewFactory from a provider of a map that links each ViewModel class to a
 * provider of that ViewModel. get delegates to the static provideInstance, which reads the map
 * from the provider and passes it to the constructor; create wraps a provider for later use.
 */
package com.brivolia.app.presentation.modelview;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AppModelViewFactory_Factory implements Factory<AppModelViewFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public AppModelViewFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AppModelViewFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static AppModelViewFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // The provider is asked for the map on every call, so whether two factories share one map
    // depends on that provider.
    return new AppModelViewFactory(creatorsProvider.get());
  }

  public static AppModelViewFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new AppModelViewFactory_Factory(creatorsProvider);
  }

  public static AppModelViewFactory newAppModelViewFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // Takes a ready map instead of a provider, for callers that already hold one.
    return new AppModelViewFactory(creators);
  }
}

/*
 * Supplies MessageDetailActivity with its ViewModelProvider.Factory by reading a held Provider and
 * writing the result into the activity's modelViewFactory field. Callers either build an injector
 * through create and call injectMembers, or use the static injectModelViewFactory to assign a
 * factory they already hold.
 */
package com.brivolia.app.presentation.screens.message_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new MessageDetailActivity_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // The provider is read on every call, so whether several activities share one factory depends
    // on how that provider is bound.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(MessageDetailActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

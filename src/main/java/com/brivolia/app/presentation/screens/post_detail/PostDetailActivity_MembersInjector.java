/*
 * Gives PostDetailActivity its ViewModelProvider.Factory by reading a held Provider and assigning
 * the result to the activity's modelViewFactory field. create builds the injector around a
 * provider, and the static injectModelViewFactory sets a factory the caller already holds.
 */
package com.brivolia.app.presentation.screens.post_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
  private final Provider<ViewModelProvider.Factory> modelViewFactoryProvider;

  public PostDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    this.modelViewFactoryProvider = modelViewFactoryProvider;
  }

  public static MembersInjector<PostDetailActivity> create(
      Provider<ViewModelProvider.Factory> modelViewFactoryProvider) {
    return new PostDetailActivity_MembersInjector(modelViewFactoryProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // The provider is read once per injection, and the value it returns is stored as is.
    injectModelViewFactory(instance, modelViewFactoryProvider.get());
  }

  public static void injectModelViewFactory(PostDetailActivity instance,
      ViewModelProvider.Factory modelViewFactory) {
    instance.modelViewFactory = modelViewFactory;
  }
}

/*
 * Creates PostDetailViewModel objects, each given a GetPostDetailUseCase read from a held Provider
 * when the view model is built. get delegates to the static provideInstance. create wraps a
 * provider in a new factory, and newPostDetailViewModel builds directly from a use case the caller
 * supplies.
 */
package com.brivolia.app.presentation.screens.post_detail;

import com.brivolia.app.domain.intercator.posts.GetPostDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  private final Provider<GetPostDetailUseCase> getPostDetailUseCaseProvider;

  public PostDetailViewModel_Factory(
      Provider<GetPostDetailUseCase> getPostDetailUseCaseProvider) {
    this.getPostDetailUseCaseProvider = getPostDetailUseCaseProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Every call yields a separate view model, because the factory keeps no instance between
    // calls.
    return provideInstance(getPostDetailUseCaseProvider);
  }

  public static PostDetailViewModel provideInstance(
      Provider<GetPostDetailUseCase> getPostDetailUseCaseProvider) {
    return new PostDetailViewModel(getPostDetailUseCaseProvider.get());
  }

  public static PostDetailViewModel_Factory create(
      Provider<GetPostDetailUseCase> getPostDetailUseCaseProvider) {
    return new PostDetailViewModel_Factory(getPostDetailUseCaseProvider);
  }

  public static PostDetailViewModel newPostDetailViewModel(
      GetPostDetailUseCase getPostDetailUseCase) {
    return new PostDetailViewModel(getPostDetailUseCase);
  }
}

/*
 * Builds a new MessageDetailViewModel on each request, passing it an UpdateMessageStatusUseCase
 * taken from a held Provider at that moment. get forwards to the static provideInstance. create
 * wraps a provider in a new factory, and newMessageDetailViewModel skips providers when the caller
 * already has the use case.
 */
package com.brivolia.app.presentation.screens.message_detail;

import com.brivolia.app.domain.intercator.messages.UpdateMessageStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider;

  public MessageDetailViewModel_Factory(
      Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider) {
    this.updateMessageStatusUseCaseProvider = updateMessageStatusUseCaseProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // No view model is cached here. Every get builds a new one and reads the use-case provider
    // again, so two calls never return the same object.
    return provideInstance(updateMessageStatusUseCaseProvider);
  }

  public static MessageDetailViewModel provideInstance(
      Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider) {
    return new MessageDetailViewModel(updateMessageStatusUseCaseProvider.get());
  }

  public static MessageDetailViewModel_Factory create(
      Provider<UpdateMessageStatusUseCase> updateMessageStatusUseCaseProvider) {
    return new MessageDetailViewModel_Factory(updateMessageStatusUseCaseProvider);
  }

  public static MessageDetailViewModel newMessageDetailViewModel(
      UpdateMessageStatusUseCase updateMessageStatusUseCase) {
    return new MessageDetailViewModel(updateMessageStatusUseCase);
  }
}

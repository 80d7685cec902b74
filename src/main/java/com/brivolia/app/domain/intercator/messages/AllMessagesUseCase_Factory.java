package com.brivolia.app.domain.intercator.messages;

import com.brivolia.app.data.repository.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new AllMessagesUseCase on the MessagesRepository the provider returns for that call.
 */
public final class AllMessagesUseCase_Factory implements Factory<AllMessagesUseCase> {
  private final Provider<MessagesRepository> repositoryProvider;

  public AllMessagesUseCase_Factory(Provider<MessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllMessagesUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static AllMessagesUseCase provideInstance(
      Provider<MessagesRepository> repositoryProvider) {
    return new AllMessagesUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static AllMessagesUseCase_Factory create(
      Provider<MessagesRepository> repositoryProvider) {
    return new AllMessagesUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a MessagesRepository.
   */
  public static AllMessagesUseCase newAllMessagesUseCase(MessagesRepository repository) {
    return new AllMessagesUseCase(repository);
  }
}

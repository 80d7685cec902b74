package com.brivolia.app.domain.intercator.messages;

import com.brivolia.app.data.repository.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new UpdateMessageStatusUseCase on the MessagesRepository the provider returns for that call.
 */
public final class UpdateMessageStatusUseCase_Factory implements Factory<UpdateMessageStatusUseCase> {
  private final Provider<MessagesRepository> repositoryProvider;

  public UpdateMessageStatusUseCase_Factory(Provider<MessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMessageStatusUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static UpdateMessageStatusUseCase provideInstance(
      Provider<MessagesRepository> repositoryProvider) {
    return new UpdateMessageStatusUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static UpdateMessageStatusUseCase_Factory create(
      Provider<MessagesRepository> repositoryProvider) {
    return new UpdateMessageStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a MessagesRepository.
   */
  public static UpdateMessageStatusUseCase newUpdateMessageStatusUseCase(MessagesRepository repository) {
    return new UpdateMessageStatusUseCase(repository);
  }
}

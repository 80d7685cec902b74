package com.brivolia.app.domain.intercator.messages;

import com.brivolia.app.data.repository.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new AnonymousDemandsUseCase on the MessagesRepository the provider returns for that call.
 */
public final class AnonymousDemandsUseCase_Factory implements Factory<AnonymousDemandsUseCase> {
  private final Provider<MessagesRepository> repositoryProvider;

  public AnonymousDemandsUseCase_Factory(Provider<MessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnonymousDemandsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static AnonymousDemandsUseCase provideInstance(
      Provider<MessagesRepository> repositoryProvider) {
    return new AnonymousDemandsUseCase(repositoryProvider.get());
  }

  /**
   * Stores the provider only. Nothing is resolved until get() is called.
   */
  public static AnonymousDemandsUseCase_Factory create(
      Provider<MessagesRepository> repositoryProvider) {
    return new AnonymousDemandsUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a MessagesRepository.
   */
  public static AnonymousDemandsUseCase newAnonymousDemandsUseCase(MessagesRepository repository) {
    return new AnonymousDemandsUseCase(repository);
  }
}

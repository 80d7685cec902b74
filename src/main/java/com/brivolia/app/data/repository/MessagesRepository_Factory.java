/*
 * Builds MessagesRepository instances for Dagger from providers of a messages mapper, a
 * success/error result mapper and the messages service. The constructor stores the providers. Each
 * get() call resolves all three through provideInstance() and constructs a new repository from the
 * results.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.MessagesDataMapper;
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper;
import com.brivolia.app.data.service.MessagesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<MessagesDataMapper> messagesMapperProvider;

  private final Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider;

  private final Provider<MessagesService> messagesServiceProvider;

  public MessagesRepository_Factory(Provider<MessagesDataMapper> messagesMapperProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider,
      Provider<MessagesService> messagesServiceProvider) {
    this.messagesMapperProvider = messagesMapperProvider;
    this.successErrorResultDataMapperProvider = successErrorResultDataMapperProvider;
    this.messagesServiceProvider = messagesServiceProvider;
  }

  @Override
  public MessagesRepository get() {
    return provideInstance(messagesMapperProvider, successErrorResultDataMapperProvider, messagesServiceProvider);
  }

  public static MessagesRepository provideInstance(
      Provider<MessagesDataMapper> messagesMapperProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider,
      Provider<MessagesService> messagesServiceProvider) {
    // The providers are queried in argument order, so the messages mapper is resolved before the
    // result mapper and the service.
    return new MessagesRepository(messagesMapperProvider.get(), successErrorResultDataMapperProvider.get(), messagesServiceProvider.get());
  }

  /**
   * Each call yields a distinct factory tied to the given providers, and no shared instance is
   * kept.
   */
  public static MessagesRepository_Factory create(
      Provider<MessagesDataMapper> messagesMapperProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider,
      Provider<MessagesService> messagesServiceProvider) {
    return new MessagesRepository_Factory(messagesMapperProvider, successErrorResultDataMapperProvider, messagesServiceProvider);
  }

  /**
   * Constructs the repository from dependencies that are already resolved, without consulting any
   * provider.
   */
  public static MessagesRepository newMessagesRepository(MessagesDataMapper messagesMapper,
      SuccessErrorResultDataMapper successErrorResultDataMapper,
      MessagesService messagesService) {
    return new MessagesRepository(messagesMapper, successErrorResultDataMapper, messagesService);
  }
}

/*
 * Provides MessagesDataMapper for injection. The mapper has a no-argument constructor, so the
 * factory keeps no providers and returns a new mapper from every get() call.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class MessagesDataMapper_Factory implements Factory<MessagesDataMapper> {
  private static final MessagesDataMapper_Factory INSTANCE = new MessagesDataMapper_Factory();

  @Override
  public MessagesDataMapper get() {
    return provideInstance();
  }

  public static MessagesDataMapper provideInstance() {
    return new MessagesDataMapper();
  }

  public static MessagesDataMapper_Factory create() {
    return INSTANCE;
  }

  public static MessagesDataMapper newMessagesDataMapper() {
    return new MessagesDataMapper();
  }
}

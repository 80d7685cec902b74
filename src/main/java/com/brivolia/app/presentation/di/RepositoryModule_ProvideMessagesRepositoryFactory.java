/*
 * Produces MessagesRepositoryProtocol for injection sites: a MessagesRepository is resolved from
 * its provider and handed to RepositoryModule.provideMessagesRepository through the static proxy,
 * which rejects null. create() and the constructor just store the module and provider for later
 * get() calls.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.MessagesRepository;
import com.brivolia.app.domain.repository.MessagesRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<MessagesRepository> mRepositoryProvider;

  public RepositoryModule_ProvideMessagesRepositoryFactory(RepositoryModule module,
      Provider<MessagesRepository> mRepositoryProvider) {
    this.module = module;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessagesRepositoryProtocol get() {
    return provideInstance(module, mRepositoryProvider);
  }

  public static MessagesRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<MessagesRepository> mRepositoryProvider) {
    // The concrete repository is resolved before the module is called, so a failure in its
    // construction surfaces here, before provideMessagesRepository runs.
    return proxyProvideMessagesRepository(module, mRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideMessagesRepositoryFactory create(RepositoryModule module,
      Provider<MessagesRepository> mRepositoryProvider) {
    return new RepositoryModule_ProvideMessagesRepositoryFactory(module, mRepositoryProvider);
  }

  public static MessagesRepositoryProtocol proxyProvideMessagesRepository(RepositoryModule instance,
      MessagesRepository mRepository) {
    // Dagger's checkNotNull returns the value unchanged when non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessagesRepository(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Serves EventsRepositoryProtocol by taking an EventsRepository from its provider and running it
 * through RepositoryModule.provideEventsRepository; get() delegates to provideInstance, which
 * resolves the repository and calls the proxy, where the module's result is checked for null.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.EventsRepository;
import com.brivolia.app.domain.repository.EventsRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEventsRepositoryFactory implements Factory<EventsRepositoryProtocol> {
  private final RepositoryModule module;

  /**
   * The factory never caches what this returns, so each get() asks the provider again.
   */
  private final Provider<EventsRepository> mRepositoryProvider;

  public RepositoryModule_ProvideEventsRepositoryFactory(RepositoryModule module,
      Provider<EventsRepository> mRepositoryProvider) {
    this.module = module;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public EventsRepositoryProtocol get() {
    return provideInstance(module, mRepositoryProvider);
  }

  /**
   * Static form of get(): the same resolve-then-call steps without a factory object.
   */
  public static EventsRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<EventsRepository> mRepositoryProvider) {
    return proxyProvideEventsRepository(module, mRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideEventsRepositoryFactory create(RepositoryModule module,
      Provider<EventsRepository> mRepositoryProvider) {
    return new RepositoryModule_ProvideEventsRepositoryFactory(module, mRepositoryProvider);
  }

  public static EventsRepositoryProtocol proxyProvideEventsRepository(RepositoryModule instance,
      EventsRepository mRepository) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEventsRepository(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

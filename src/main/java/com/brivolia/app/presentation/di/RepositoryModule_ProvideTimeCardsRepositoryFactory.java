/*
 * Turns a TimeCardsRepository obtained from a provider into the TimeCardsRepositoryProtocol
 * binding by delegating to the module's provideTimeCardsRepository. Calls run get(), then
 * provideInstance, then proxyProvideTimeCardsRepository, moving from the provider to the concrete
 * repository to the checked result.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.TimeCardsRepository;
import com.brivolia.app.domain.repository.TimeCardsRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTimeCardsRepositoryFactory implements Factory<TimeCardsRepositoryProtocol> {
  private final RepositoryModule module;

  /**
   * The provider is held instead of the repository itself, so the repository is resolved during
   * each get() call rather than at construction.
   */
  private final Provider<TimeCardsRepository> mRepositoryProvider;

  public RepositoryModule_ProvideTimeCardsRepositoryFactory(RepositoryModule module,
      Provider<TimeCardsRepository> mRepositoryProvider) {
    this.module = module;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public TimeCardsRepositoryProtocol get() {
    return provideInstance(module, mRepositoryProvider);
  }

  public static TimeCardsRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<TimeCardsRepository> mRepositoryProvider) {
    return proxyProvideTimeCardsRepository(module, mRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideTimeCardsRepositoryFactory create(RepositoryModule module,
      Provider<TimeCardsRepository> mRepositoryProvider) {
    return new RepositoryModule_ProvideTimeCardsRepositoryFactory(module, mRepositoryProvider);
  }

  /**
   * Can be called directly when a TimeCardsRepository is already in hand, which skips the
   * provider; the non-null check still applies.
   */
  public static TimeCardsRepositoryProtocol proxyProvideTimeCardsRepository(
      RepositoryModule instance, TimeCardsRepository mRepository) {
    return Preconditions.checkNotNull(instance.provideTimeCardsRepository(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

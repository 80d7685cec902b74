package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.TimeCardsRepository;
import com.brivolia.app.domain.repository.TimeCardsRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This binds TimeCardsRepositoryProtocol to whatever the module builds from a TimeCardsRepository.
 * No instance is kept, so scoping is left to the provider and component.
 */
public final class RepositoryModule_ProvideTimeCardsRepositoryFactory implements Factory<TimeCardsRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<TimeCardsRepository> repositoryProvider;

  public RepositoryModule_ProvideTimeCardsRepositoryFactory(RepositoryModule module,
      Provider<TimeCardsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimeCardsRepositoryProtocol get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * The provider is resolved first; if it throws, provideTimeCardsRepository is never called.
   */
  public static TimeCardsRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<TimeCardsRepository> repositoryProvider) {
    return proxyProvideTimeCardsRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideTimeCardsRepositoryFactory create(RepositoryModule module,
      Provider<TimeCardsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideTimeCardsRepositoryFactory(module, repositoryProvider);
  }

  public static TimeCardsRepositoryProtocol proxyProvideTimeCardsRepository(
      RepositoryModule instance, TimeCardsRepository repository) {
    // A null from the module throws here.
    return Preconditions.checkNotNull(instance.provideTimeCardsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.StableObjectRepository;
import com.brivolia.app.domain.repository.StableObjectRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The StableObjectRepository is fetched from the provider on every get() and never stored here, so
 * each call may yield a new protocol instance.
 */
public final class RepositoryModule_ProvideStableObjectRepositoryFactory implements Factory<StableObjectRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<StableObjectRepository> repositoryProvider;

  public RepositoryModule_ProvideStableObjectRepositoryFactory(RepositoryModule module,
      Provider<StableObjectRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StableObjectRepositoryProtocol get() {
    return provideInstance(module, repositoryProvider);
  }

  public static StableObjectRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<StableObjectRepository> repositoryProvider) {
    return proxyProvideStableObjectRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideStableObjectRepositoryFactory create(RepositoryModule module,
      Provider<StableObjectRepository> repositoryProvider) {
    return new RepositoryModule_ProvideStableObjectRepositoryFactory(module, repositoryProvider);
  }

  /**
   * This static path skips the Provider, for callers that already hold the repository. A null
   * result from the module still throws a NullPointerException.
   */
  public static StableObjectRepositoryProtocol proxyProvideStableObjectRepository(
      RepositoryModule instance, StableObjectRepository repository) {
    return Preconditions.checkNotNull(instance.provideStableObjectRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Bridges the StableObjectRepository implementation to the StableObjectRepositoryProtocol type
 * that the rest of the graph asks for. It does this by calling the module's
 * provideStableObjectRepository with a repository taken from the injected provider.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.StableObjectRepository;
import com.brivolia.app.domain.repository.StableObjectRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStableObjectRepositoryFactory implements Factory<StableObjectRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<StableObjectRepository> mRepositoryProvider;

  public RepositoryModule_ProvideStableObjectRepositoryFactory(RepositoryModule module,
      Provider<StableObjectRepository> mRepositoryProvider) {
    this.module = module;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public StableObjectRepositoryProtocol get() {
    return provideInstance(module, mRepositoryProvider);
  }

  public static StableObjectRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<StableObjectRepository> mRepositoryProvider) {
    return proxyProvideStableObjectRepository(module, mRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the module and provider, so no
   * repository is resolved until get() runs.
   */
  public static RepositoryModule_ProvideStableObjectRepositoryFactory create(RepositoryModule module,
      Provider<StableObjectRepository> mRepositoryProvider) {
    return new RepositoryModule_ProvideStableObjectRepositoryFactory(module, mRepositoryProvider);
  }

  public static StableObjectRepositoryProtocol proxyProvideStableObjectRepository(
      RepositoryModule instance, StableObjectRepository mRepository) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideStableObjectRepository(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

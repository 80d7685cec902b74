/*
 * Supplies the PostRepositoryProtocol binding to a Dagger graph by taking a PostRepository from
 * its provider and passing it to the module's providePostRepository method. The instance get() and
 * the static provideInstance follow the same path, so a component can use either one, and the
 * result is checked for null before it is returned.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.PostRepository;
import com.brivolia.app.domain.repository.PostRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePostRepositoryFactory implements Factory<PostRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<PostRepository> mRepositoryProvider;

  public RepositoryModule_ProvidePostRepositoryFactory(RepositoryModule module,
      Provider<PostRepository> mRepositoryProvider) {
    this.module = module;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public PostRepositoryProtocol get() {
    return provideInstance(module, mRepositoryProvider);
  }

  public static PostRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<PostRepository> mRepositoryProvider) {
    // The provider is asked again on each call, so whether the same PostRepository is reused is
    // decided by that provider's binding, not here.
    return proxyProvidePostRepository(module, mRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePostRepositoryFactory create(RepositoryModule module,
      Provider<PostRepository> mRepositoryProvider) {
    return new RepositoryModule_ProvidePostRepositoryFactory(module, mRepositoryProvider);
  }

  public static PostRepositoryProtocol proxyProvidePostRepository(RepositoryModule instance,
      PostRepository mRepository) {
    return Preconditions.checkNotNull(instance.providePostRepository(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

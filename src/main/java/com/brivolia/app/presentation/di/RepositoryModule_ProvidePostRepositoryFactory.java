package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.PostRepository;
import com.brivolia.app.domain.repository.PostRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a PostRepository and passes it through the module, so any reuse
 * of instances depends on their scoping, not on this class.
 */
public final class RepositoryModule_ProvidePostRepositoryFactory implements Factory<PostRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<PostRepository> repositoryProvider;

  public RepositoryModule_ProvidePostRepositoryFactory(RepositoryModule module,
      Provider<PostRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostRepositoryProtocol get() {
    return provideInstance(module, repositoryProvider);
  }

  public static PostRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<PostRepository> repositoryProvider) {
    return proxyProvidePostRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidePostRepositoryFactory create(RepositoryModule module,
      Provider<PostRepository> repositoryProvider) {
    return new RepositoryModule_ProvidePostRepositoryFactory(module, repositoryProvider);
  }

  /**
   * If providePostRepository returns null, this throws a NullPointerException with the message
   * below rather than injecting null.
   */
  public static PostRepositoryProtocol proxyProvidePostRepository(RepositoryModule instance,
      PostRepository repository) {
    return Preconditions.checkNotNull(instance.providePostRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

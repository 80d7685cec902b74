/*
 * Exposes a UserRepository as the UserRepositoryProtocol binding. get() pulls the repository from
 * userRepositoryProvider and hands it to the module's provideUserRepository, whose return value
 * must be non-null.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.UserRepository;
import com.brivolia.app.domain.repository.UserRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepositoryProtocol> {
  private final RepositoryModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Both arguments are stored as given, and the module instance is reused for every get(), so any
   * state it holds is shared across calls.
   */
  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepositoryProtocol get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static UserRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return proxyProvideUserRepository(module, userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }

  public static UserRepositoryProtocol proxyProvideUserRepository(RepositoryModule instance,
      UserRepository userRepository) {
    // A null return from provideUserRepository stops here with a NullPointerException whose text
    // names the non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(instance.provideUserRepository(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

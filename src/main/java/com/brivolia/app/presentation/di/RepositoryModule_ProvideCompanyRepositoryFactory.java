/*
 * Exposes the CompanyRepositoryProtocol abstraction: get() resolves a concrete CompanyRepository
 * from its provider and passes it to RepositoryModule.provideCompanyRepository, whose non-null
 * result is what consumers of the protocol type receive. create() builds the factory and
 * proxyProvideCompanyRepository holds the single module call.
 */
package com.brivolia.app.presentation.di;

import com.brivolia.app.data.repository.CompanyRepository;
import com.brivolia.app.domain.repository.CompanyRepositoryProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCompanyRepositoryFactory implements Factory<CompanyRepositoryProtocol> {
  private final RepositoryModule module;

  /**
   * Supplies the concrete repository; its own construction, and any scoping, lie with this
   * provider rather than with the factory.
   */
  private final Provider<CompanyRepository> mRepositoryProvider;

  public RepositoryModule_ProvideCompanyRepositoryFactory(RepositoryModule module,
      Provider<CompanyRepository> mRepositoryProvider) {
    this.module = module;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public CompanyRepositoryProtocol get() {
    return provideInstance(module, mRepositoryProvider);
  }

  public static CompanyRepositoryProtocol provideInstance(RepositoryModule module,
      Provider<CompanyRepository> mRepositoryProvider) {
    return proxyProvideCompanyRepository(module, mRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideCompanyRepositoryFactory create(RepositoryModule module,
      Provider<CompanyRepository> mRepositoryProvider) {
    return new RepositoryModule_ProvideCompanyRepositoryFactory(module, mRepositoryProvider);
  }

  public static CompanyRepositoryProtocol proxyProvideCompanyRepository(RepositoryModule instance,
      CompanyRepository mRepository) {
    // If the module hands back null, this throws NullPointerException with the message rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.provideCompanyRepository(mRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates StableObjectRepository instances for Dagger from providers of a stable-objects mapper,
 * the Session and the stable-object service. get() passes the stored providers to
 * provideInstance(), which resolves each one once per call and hands the results to the repository
 * constructor. Each get() therefore returns a new repository.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.StableObjectsDataMapper;
import com.brivolia.app.data.service.StableObjectService;
import com.brivolia.app.presentation.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StableObjectRepository_Factory implements Factory<StableObjectRepository> {
  private final Provider<StableObjectsDataMapper> mapperProvider;

  /**
   * Whether repositories share one Session depends on what this provider returns, because the
   * factory adds no caching of its own.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<StableObjectService> serviceProvider;

  public StableObjectRepository_Factory(Provider<StableObjectsDataMapper> mapperProvider,
      Provider<Session> sessionProvider, Provider<StableObjectService> serviceProvider) {
    this.mapperProvider = mapperProvider;
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StableObjectRepository get() {
    return provideInstance(mapperProvider, sessionProvider, serviceProvider);
  }

  public static StableObjectRepository provideInstance(
      Provider<StableObjectsDataMapper> mapperProvider, Provider<Session> sessionProvider,
      Provider<StableObjectService> serviceProvider) {
    // Providers are resolved in argument order: mapper, then session, then service.
    return new StableObjectRepository(mapperProvider.get(), sessionProvider.get(), serviceProvider.get());
  }

  public static StableObjectRepository_Factory create(
      Provider<StableObjectsDataMapper> mapperProvider, Provider<Session> sessionProvider,
      Provider<StableObjectService> serviceProvider) {
    // Returns a new factory rather than a shared instance.
    return new StableObjectRepository_Factory(mapperProvider, sessionProvider, serviceProvider);
  }

  public static StableObjectRepository newStableObjectRepository(StableObjectsDataMapper mapper,
      Session session, StableObjectService service) {
    return new StableObjectRepository(mapper, session, service);
  }
}

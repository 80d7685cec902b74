/*
 * Builds TimeCardsRepository objects for a Dagger graph from a service provider and three mapper
 * providers. A caller obtains the factory from create and calls get, which hands the stored
 * providers to provideInstance; that resolves each one and passes the four results to the
 * repository constructor, while newTimeCardsRepository takes ready instances instead.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.EventsTimeDetailMapper;
import com.brivolia.app.data.mapper.EventsTimeMapper;
import com.brivolia.app.data.mapper.StableObjectsTimeMapper;
import com.brivolia.app.data.service.TimeCardsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardsRepository_Factory implements Factory<TimeCardsRepository> {
  private final Provider<TimeCardsService> timeCardsServiceProvider;

  private final Provider<StableObjectsTimeMapper> stableObjectsTimeMapperProvider;

  private final Provider<EventsTimeMapper> eventsTimeMapperProvider;

  private final Provider<EventsTimeDetailMapper> eventsTimeDetailMapperProvider;

  public TimeCardsRepository_Factory(Provider<TimeCardsService> timeCardsServiceProvider,
      Provider<StableObjectsTimeMapper> stableObjectsTimeMapperProvider,
      Provider<EventsTimeMapper> eventsTimeMapperProvider,
      Provider<EventsTimeDetailMapper> eventsTimeDetailMapperProvider) {
    // Providers are stored unresolved and unchecked, so nothing is fetched until get, and a null
    // provider only fails there with a NullPointerException.
    this.timeCardsServiceProvider = timeCardsServiceProvider;
    this.stableObjectsTimeMapperProvider = stableObjectsTimeMapperProvider;
    this.eventsTimeMapperProvider = eventsTimeMapperProvider;
    this.eventsTimeDetailMapperProvider = eventsTimeDetailMapperProvider;
  }

  /**
   * Builds a new repository on every call; whether its dependencies are shared across calls
   * depends on the providers.
   */
  @Override
  public TimeCardsRepository get() {
    return provideInstance(timeCardsServiceProvider, stableObjectsTimeMapperProvider, eventsTimeMapperProvider, eventsTimeDetailMapperProvider);
  }

  /**
   * Resolves the providers left to right: the service first, then the stable-objects, events and
   * events-detail mappers, matching the constructor's parameter order.
   */
  public static TimeCardsRepository provideInstance(Provider<TimeCardsService> timeCardsServiceProvider,
      Provider<StableObjectsTimeMapper> stableObjectsTimeMapperProvider,
      Provider<EventsTimeMapper> eventsTimeMapperProvider,
      Provider<EventsTimeDetailMapper> eventsTimeDetailMapperProvider) {
    return new TimeCardsRepository(timeCardsServiceProvider.get(), stableObjectsTimeMapperProvider.get(), eventsTimeMapperProvider.get(), eventsTimeDetailMapperProvider.get());
  }

  /**
   * Wraps the providers without resolving any.
   */
  public static TimeCardsRepository_Factory create(Provider<TimeCardsService> timeCardsServiceProvider,
      Provider<StableObjectsTimeMapper> stableObjectsTimeMapperProvider,
      Provider<EventsTimeMapper> eventsTimeMapperProvider,
      Provider<EventsTimeDetailMapper> eventsTimeDetailMapperProvider) {
    return new TimeCardsRepository_Factory(timeCardsServiceProvider, stableObjectsTimeMapperProvider, eventsTimeMapperProvider, eventsTimeDetailMapperProvider);
  }

  /**
   * Bypasses the providers and builds directly from instances the caller already holds.
   */
  public static TimeCardsRepository newTimeCardsRepository(TimeCardsService timeCardsService,
      StableObjectsTimeMapper stableObjectsTimeMapper, EventsTimeMapper eventsTimeMapper,
      EventsTimeDetailMapper eventsTimeDetailMapper) {
    return new TimeCardsRepository(timeCardsService, stableObjectsTimeMapper, eventsTimeMapper, eventsTimeDetailMapper);
  }
}

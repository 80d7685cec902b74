/*
 * Creates EventsRepository objects for Dagger from six providers: four event-related mappers, a
 * success/error result mapper and the events service. The constructor only records the providers.
 * get() hands them to the static provideInstance(), which resolves each one and passes the results
 * by position to the repository constructor. Every get() call therefore queries all six providers
 * again and yields a separate repository.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.EmergencyTypeDataMapper;
import com.brivolia.app.data.mapper.EventDetailDataMapper;
import com.brivolia.app.data.mapper.EventsDataMapper;
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper;
import com.brivolia.app.data.mapper.UniEventsDataMapper;
import com.brivolia.app.data.service.EventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<UniEventsDataMapper> uniEventMapperProvider;

  private final Provider<EventsDataMapper> eventsMapperProvider;

  private final Provider<EventDetailDataMapper> eventsDetailMapperProvider;

  private final Provider<EmergencyTypeDataMapper> emergencyMapperProvider;

  private final Provider<EventsService> eventsServiceProvider;

  private final Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider;

  /**
   * Holds the providers without calling get() on any of them, so building the factory creates no
   * mapper or service.
   */
  public EventsRepository_Factory(Provider<UniEventsDataMapper> uniEventMapperProvider,
      Provider<EventsDataMapper> eventsMapperProvider,
      Provider<EventDetailDataMapper> eventsDetailMapperProvider,
      Provider<EmergencyTypeDataMapper> emergencyMapperProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider) {
    this.uniEventMapperProvider = uniEventMapperProvider;
    this.eventsMapperProvider = eventsMapperProvider;
    // eventsDetailMapperProvider supplies the EventDetailDataMapper passed as the third constructor
    // argument.
    this.eventsDetailMapperProvider = eventsDetailMapperProvider;
    this.emergencyMapperProvider = emergencyMapperProvider;
    this.eventsServiceProvider = eventsServiceProvider;
    this.successErrorResultDataMapperProvider = successErrorResultDataMapperProvider;
  }

  @Override
  public EventsRepository get() {
    // Passes the stored providers rather than resolved objects, so resolution happens inside
    // provideInstance() at call time.
    return provideInstance(uniEventMapperProvider, eventsMapperProvider, eventsDetailMapperProvider, emergencyMapperProvider, eventsServiceProvider, successErrorResultDataMapperProvider);
  }

  public static EventsRepository provideInstance(
      Provider<UniEventsDataMapper> uniEventMapperProvider,
      Provider<EventsDataMapper> eventsMapperProvider,
      Provider<EventDetailDataMapper> eventsDetailMapperProvider,
      Provider<EmergencyTypeDataMapper> emergencyMapperProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider) {
    // Providers are resolved left to right, from uniEventMapperProvider first to
    // successErrorResultDataMapperProvider last. Each argument has a distinct type, so passing
    // them in a different order would fail to type-check.
    return new EventsRepository(uniEventMapperProvider.get(), eventsMapperProvider.get(), eventsDetailMapperProvider.get(), emergencyMapperProvider.get(), eventsServiceProvider.get(), successErrorResultDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to exactly the providers given.
   */
  public static EventsRepository_Factory create(
      Provider<UniEventsDataMapper> uniEventMapperProvider,
      Provider<EventsDataMapper> eventsMapperProvider,
      Provider<EventDetailDataMapper> eventsDetailMapperProvider,
      Provider<EmergencyTypeDataMapper> emergencyMapperProvider,
      Provider<EventsService> eventsServiceProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider) {
    return new EventsRepository_Factory(uniEventMapperProvider, eventsMapperProvider, eventsDetailMapperProvider, emergencyMapperProvider, eventsServiceProvider, successErrorResultDataMapperProvider);
  }

  /**
   * Lets callers build the repository from objects they already hold, with no provider lookups.
   */
  public static EventsRepository newEventsRepository(UniEventsDataMapper uniEventMapper,
      EventsDataMapper eventsMapper, EventDetailDataMapper eventsDetailMapper,
      EmergencyTypeDataMapper emergencyMapper, EventsService eventsService,
      SuccessErrorResultDataMapper successErrorResultDataMapper) {
    return new EventsRepository(uniEventMapper, eventsMapper, eventsDetailMapper, emergencyMapper, eventsService, successErrorResultDataMapper);
  }
}

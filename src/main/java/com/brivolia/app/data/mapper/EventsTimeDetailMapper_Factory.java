/*
 * Creates EventsTimeDetailMapper objects for Dagger. get() defers to provideInstance(), and
 * newEventsTimeDetailMapper() offers the same construction without going through any factory.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class EventsTimeDetailMapper_Factory implements Factory<EventsTimeDetailMapper> {
  private static final EventsTimeDetailMapper_Factory INSTANCE = new EventsTimeDetailMapper_Factory();

  @Override
  public EventsTimeDetailMapper get() {
    return provideInstance();
  }

  public static EventsTimeDetailMapper provideInstance() {
    return new EventsTimeDetailMapper();
  }

  public static EventsTimeDetailMapper_Factory create() {
    return INSTANCE;
  }

  public static EventsTimeDetailMapper newEventsTimeDetailMapper() {
    return new EventsTimeDetailMapper();
  }
}

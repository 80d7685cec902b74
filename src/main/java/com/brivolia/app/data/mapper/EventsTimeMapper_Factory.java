/*
 * Yields EventsTimeMapper instances through Dagger's Factory interface. create() reuses one static
 * factory, but each provided mapper is newly constructed.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class EventsTimeMapper_Factory implements Factory<EventsTimeMapper> {
  private static final EventsTimeMapper_Factory INSTANCE = new EventsTimeMapper_Factory();

  @Override
  public EventsTimeMapper get() {
    return provideInstance();
  }

  public static EventsTimeMapper provideInstance() {
    return new EventsTimeMapper();
  }

  public static EventsTimeMapper_Factory create() {
    return INSTANCE;
  }

  public static EventsTimeMapper newEventsTimeMapper() {
    return new EventsTimeMapper();
  }
}

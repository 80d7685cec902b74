/*
 * Supplies EventsDataMapper for injection. The static INSTANCE factory is shared, while each get()
 * or provideInstance() call still returns a distinct mapper object.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class EventsDataMapper_Factory implements Factory<EventsDataMapper> {
  private static final EventsDataMapper_Factory INSTANCE = new EventsDataMapper_Factory();

  @Override
  public EventsDataMapper get() {
    return provideInstance();
  }

  public static EventsDataMapper provideInstance() {
    return new EventsDataMapper();
  }

  public static EventsDataMapper_Factory create() {
    return INSTANCE;
  }

  public static EventsDataMapper newEventsDataMapper() {
    return new EventsDataMapper();
  }
}

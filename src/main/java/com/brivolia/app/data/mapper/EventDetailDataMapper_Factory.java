/*
 * Provides EventDetailDataMapper through Dagger's Factory interface. The mapper needs no
 * constructor arguments, so every call to get() simply allocates another one.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class EventDetailDataMapper_Factory implements Factory<EventDetailDataMapper> {
  private static final EventDetailDataMapper_Factory INSTANCE = new EventDetailDataMapper_Factory();

  @Override
  public EventDetailDataMapper get() {
    return provideInstance();
  }

  public static EventDetailDataMapper provideInstance() {
    return new EventDetailDataMapper();
  }

  /**
   * Every caller receives the same stateless factory object.
   */
  public static EventDetailDataMapper_Factory create() {
    return INSTANCE;
  }

  public static EventDetailDataMapper newEventDetailDataMapper() {
    return new EventDetailDataMapper();
  }
}

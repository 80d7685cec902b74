/*
 * Provides UniEventsDataMapper for Dagger. create() always returns the one static factory, and
 * that factory returns a newly constructed mapper from every get() call.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class UniEventsDataMapper_Factory implements Factory<UniEventsDataMapper> {
  private static final UniEventsDataMapper_Factory INSTANCE = new UniEventsDataMapper_Factory();

  @Override
  public UniEventsDataMapper get() {
    return provideInstance();
  }

  public static UniEventsDataMapper provideInstance() {
    return new UniEventsDataMapper();
  }

  public static UniEventsDataMapper_Factory create() {
    return INSTANCE;
  }

  public static UniEventsDataMapper newUniEventsDataMapper() {
    return new UniEventsDataMapper();
  }
}

/*
 * Exposes StableObjectsDataMapper through Dagger's Factory contract. get() delegates to
 * provideInstance(), so every request yields its own mapper object.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class StableObjectsDataMapper_Factory implements Factory<StableObjectsDataMapper> {
  private static final StableObjectsDataMapper_Factory INSTANCE = new StableObjectsDataMapper_Factory();

  @Override
  public StableObjectsDataMapper get() {
    return provideInstance();
  }

  public static StableObjectsDataMapper provideInstance() {
    return new StableObjectsDataMapper();
  }

  /**
   * Returns the shared factory, so nothing is allocated per call here.
   */
  public static StableObjectsDataMapper_Factory create() {
    return INSTANCE;
  }

  public static StableObjectsDataMapper newStableObjectsDataMapper() {
    return new StableObjectsDataMapper();
  }
}

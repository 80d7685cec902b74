/*
 * Builds StableObjectsTimeMapper instances for injection. The mapper takes no dependencies, so a
 * single static factory serves all callers, while each get() call constructs a new mapper.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class StableObjectsTimeMapper_Factory implements Factory<StableObjectsTimeMapper> {
  private static final StableObjectsTimeMapper_Factory INSTANCE = new StableObjectsTimeMapper_Factory();

  @Override
  public StableObjectsTimeMapper get() {
    return provideInstance();
  }

  public static StableObjectsTimeMapper provideInstance() {
    return new StableObjectsTimeMapper();
  }

  public static StableObjectsTimeMapper_Factory create() {
    return INSTANCE;
  }

  public static StableObjectsTimeMapper newStableObjectsTimeMapper() {
    return new StableObjectsTimeMapper();
  }
}

/*
 * Supplies SuccessErrorResultDataMapper through Dagger's Factory interface. get() delegates to
 * provideInstance(), so each request constructs a fresh mapper.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class SuccessErrorResultDataMapper_Factory implements Factory<SuccessErrorResultDataMapper> {
  private static final SuccessErrorResultDataMapper_Factory INSTANCE = new SuccessErrorResultDataMapper_Factory();

  @Override
  public SuccessErrorResultDataMapper get() {
    return provideInstance();
  }

  public static SuccessErrorResultDataMapper provideInstance() {
    return new SuccessErrorResultDataMapper();
  }

  public static SuccessErrorResultDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Offers the same construction for callers that do not go through a factory.
   */
  public static SuccessErrorResultDataMapper newSuccessErrorResultDataMapper() {
    return new SuccessErrorResultDataMapper();
  }
}

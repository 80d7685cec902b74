/*
 * Exposes a DistrictOfficeDataMapper through Dagger's Factory contract. The mapper takes no
 * dependencies, so the factory holds no state beyond one shared instance of itself.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class DistrictOfficeDataMapper_Factory implements Factory<DistrictOfficeDataMapper> {
  private static final DistrictOfficeDataMapper_Factory INSTANCE = new DistrictOfficeDataMapper_Factory();

  @Override
  public DistrictOfficeDataMapper get() {
    return provideInstance();
  }

  public static DistrictOfficeDataMapper provideInstance() {
    return new DistrictOfficeDataMapper();
  }

  /**
   * Hands back that shared factory instead of allocating a new one.
   */
  public static DistrictOfficeDataMapper_Factory create() {
    return INSTANCE;
  }

  public static DistrictOfficeDataMapper newDistrictOfficeDataMapper() {
    return new DistrictOfficeDataMapper();
  }
}

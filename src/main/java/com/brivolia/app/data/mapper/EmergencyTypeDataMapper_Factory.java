/*
 * Builds EmergencyTypeDataMapper instances for Dagger. get() is routed through provideInstance(),
 * so both paths yield a new, independent mapper on every call.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class EmergencyTypeDataMapper_Factory implements Factory<EmergencyTypeDataMapper> {
  private static final EmergencyTypeDataMapper_Factory INSTANCE = new EmergencyTypeDataMapper_Factory();

  @Override
  public EmergencyTypeDataMapper get() {
    return provideInstance();
  }

  public static EmergencyTypeDataMapper provideInstance() {
    return new EmergencyTypeDataMapper();
  }

  public static EmergencyTypeDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Skips the factory and constructs the mapper directly.
   */
  public static EmergencyTypeDataMapper newEmergencyTypeDataMapper() {
    return new EmergencyTypeDataMapper();
  }
}

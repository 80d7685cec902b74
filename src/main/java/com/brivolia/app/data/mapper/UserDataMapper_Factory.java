package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  /**
   * One instance is reused because it has no fields, and get() still returns a new
   * UserDataMapper each call.
   */
  private static final UserDataMapper_Factory INSTANCE = new UserDataMapper_Factory();

  @Override
  public UserDataMapper get() {
    return provideInstance();
  }

  public static UserDataMapper provideInstance() {
    return new UserDataMapper();
  }

  public static UserDataMapper_Factory create() {
    return INSTANCE;
  }

  public static UserDataMapper newUserDataMapper() {
    return new UserDataMapper();
  }
}

/*
 * Creates UserSearchDataMapper objects through Dagger's Factory interface. No dependencies are
 * needed, so the factory carries only its shared static instance and builds a new mapper for each
 * request.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class UserSearchDataMapper_Factory implements Factory<UserSearchDataMapper> {
  private static final UserSearchDataMapper_Factory INSTANCE = new UserSearchDataMapper_Factory();

  @Override
  public UserSearchDataMapper get() {
    return provideInstance();
  }

  public static UserSearchDataMapper provideInstance() {
    return new UserSearchDataMapper();
  }

  public static UserSearchDataMapper_Factory create() {
    return INSTANCE;
  }

  public static UserSearchDataMapper newUserSearchDataMapper() {
    return new UserSearchDataMapper();
  }
}

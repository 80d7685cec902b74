/*
 * Produces ProfileMapper objects for Dagger. The shared factory returned by create() is stateless
 * and hands out a new mapper on each get() call.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  private static final ProfileMapper_Factory INSTANCE = new ProfileMapper_Factory();

  @Override
  public ProfileMapper get() {
    return provideInstance();
  }

  public static ProfileMapper provideInstance() {
    return new ProfileMapper();
  }

  public static ProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileMapper newProfileMapper() {
    return new ProfileMapper();
  }
}

/*
 * Supplies PostDataMapper through Dagger's Factory interface. Each call to get(),
 * provideInstance() or newPostDataMapper() constructs a separate mapper.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class PostDataMapper_Factory implements Factory<PostDataMapper> {
  private static final PostDataMapper_Factory INSTANCE = new PostDataMapper_Factory();

  @Override
  public PostDataMapper get() {
    return provideInstance();
  }

  public static PostDataMapper provideInstance() {
    return new PostDataMapper();
  }

  /**
   * Reuses the single static INSTANCE rather than creating another factory.
   */
  public static PostDataMapper_Factory create() {
    return INSTANCE;
  }

  public static PostDataMapper newPostDataMapper() {
    return new PostDataMapper();
  }
}

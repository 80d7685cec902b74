/*
 * Supplies the String that MainActivityModule.providesHelloString returns; get goes through
 * provideInstance to a proxy that calls the module. The proxy throws a NullPointerException with
 * the message shown if the module returns null.
 */
package com.brivolia.app.presentation.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesHelloStringFactory implements Factory<String> {
  /**
   * The same module instance serves every get call for the life of this factory.
   */
  private final MainActivityModule module;

  public MainActivityModule_ProvidesHelloStringFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(MainActivityModule module) {
    return proxyProvidesHelloString(module);
  }

  public static MainActivityModule_ProvidesHelloStringFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvidesHelloStringFactory(module);
  }

  public static String proxyProvidesHelloString(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesHelloString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

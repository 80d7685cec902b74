/*
 * Supplies CompanyDataMapper objects through Dagger's Factory interface. get() delegates to
 * provideInstance(), and each call constructs a fresh mapper rather than returning a cached one.
 */
package com.brivolia.app.data.mapper;

import dagger.internal.Factory;

public final class CompanyDataMapper_Factory implements Factory<CompanyDataMapper> {
  private static final CompanyDataMapper_Factory INSTANCE = new CompanyDataMapper_Factory();

  @Override
  public CompanyDataMapper get() {
    return provideInstance();
  }

  public static CompanyDataMapper provideInstance() {
    return new CompanyDataMapper();
  }

  public static CompanyDataMapper_Factory create() {
    return INSTANCE;
  }

  public static CompanyDataMapper newCompanyDataMapper() {
    return new CompanyDataMapper();
  }
}

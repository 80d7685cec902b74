/*
 * Registers an injector for FcmService in Dagger's Android service injector map by declaring a
 * subcomponent for FcmService and binding its builder into that map.
 */
package com.brivolia.app.presentation.di;

import android.app.Service;

import com.brivolia.app.util.services.FcmService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent.class
)
public abstract class ServiceBuildersModule_BindFcmServiceInjector$app_release {
  private ServiceBuildersModule_BindFcmServiceInjector$app_release() {}

  /**
   * The FcmService class key selects this builder when an injector for FcmService is looked up in
   * the map.
   */
  @Binds
  @IntoMap
  @ServiceKey(FcmService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(FcmServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface FcmServiceSubcomponent extends AndroidInjector<FcmService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FcmService> {}
  }
}

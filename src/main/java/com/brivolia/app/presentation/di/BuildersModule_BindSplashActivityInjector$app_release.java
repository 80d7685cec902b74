/*
 * Wires SplashActivity into Dagger's Android injection, binding its subcomponent builder as the
 * injector factory stored under SplashActivity.class.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent.class)
public abstract class BuildersModule_BindSplashActivityInjector$app_release {

    private BuildersModule_BindSplashActivityInjector$app_release() {

    }

    /**
     * The parameter type is spelled with its full package name, but it names the same nested
     * Builder declared below.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            com.brivolia.app.presentation.di.BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so SplashActivity receives only bindings from the enclosing
     * component.
     */
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

        }
    }
}

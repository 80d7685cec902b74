/*
 * Wires MainActivity into Dagger's Android injection: its subcomponent builder is bound into the
 * activity-keyed injector factory map, and the subcomponent installs FragmentModule.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent.class)
public abstract class BuildersModule_BindMainActivityInjector$app_release {

    private BuildersModule_BindMainActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent.Builder builder);

    /**
     * Because FragmentModule is installed here, its bindings exist in the subcomponent built for
     * each injected MainActivity, not in the parent component.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {

        }
    }
}

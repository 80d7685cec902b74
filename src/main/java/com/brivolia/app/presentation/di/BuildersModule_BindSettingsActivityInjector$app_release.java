/*
 * Wires SettingsActivity into Dagger's Android injection: a subcomponent typed to SettingsActivity
 * is declared, and its builder is bound as that class's entry in the activity injector factory
 * map.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent.class)
public abstract class BuildersModule_BindSettingsActivityInjector$app_release {

    private BuildersModule_BindSettingsActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder builder);

    /**
     * The subcomponent lists no modules, so anything SettingsActivity needs injected must be bound
     * in the parent graph.
     */
    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {

        }
    }
}

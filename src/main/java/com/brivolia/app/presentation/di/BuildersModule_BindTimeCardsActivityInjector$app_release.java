/*
 * Wires TimeCardsActivity into Dagger's Android injection: its subcomponent builder is bound into
 * the activity injector factory map under TimeCardsActivity.class, and the subcomponent installs
 * FragmentModule.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.time_cards.TimeCardsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent.class)
public abstract class BuildersModule_BindTimeCardsActivityInjector$app_release {

    private BuildersModule_BindTimeCardsActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(TimeCardsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent.Builder builder);

    /**
     * Installing FragmentModule here limits its bindings to the TimeCardsActivity graph; other
     * activities get them only if their own subcomponents list it too.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface TimeCardsActivitySubcomponent extends AndroidInjector<TimeCardsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TimeCardsActivity> {

        }
    }
}

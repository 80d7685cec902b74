/*
 * Wires SoonEventsActivity into Dagger's Android injection by declaring its subcomponent and
 * binding that subcomponent's builder, keyed by SoonEventsActivity.class, into the activity
 * injector factory map.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent.class)
public abstract class BuildersModule_BindSoonEventsActivityInjector$app_release {

    /**
     * The private constructor blocks instantiation; the class exists only for the annotations and
     * abstract binding Dagger reads from it.
     */
    private BuildersModule_BindSoonEventsActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(SoonEventsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SoonEventsActivitySubcomponent extends AndroidInjector<SoonEventsActivity> {
        /**
         * Extending AndroidInjector.Builder supplies the instance seeding and build steps; nothing
         * extra is declared.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SoonEventsActivity> {

        }
    }
}

/*
 * Wires CalendarActivity into Dagger's Android injection: its subcomponent builder is bound into
 * the activity-keyed injector factory map, and the subcomponent installs FragmentModule, so that
 * module's bindings are available inside the CalendarActivity graph.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.calendar.CalendarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent.class)
public abstract class BuildersModule_BindCalendarActivityInjector$app_release {

    private BuildersModule_BindCalendarActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(CalendarActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent.Builder builder);

    /**
     * This subcomponent lists FragmentModule; dropping it would remove those bindings from
     * CalendarActivity injection.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CalendarActivity> {

        }
    }
}

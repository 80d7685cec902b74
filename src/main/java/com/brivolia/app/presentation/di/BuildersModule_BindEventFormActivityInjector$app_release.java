/*
 * Wires EventFormActivity into Dagger's Android injection: the module declares an
 * EventFormActivity subcomponent and maps its builder, keyed by EventFormActivity.class, into the
 * activity injector factory map.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.event_form.EventFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent.class)
public abstract class BuildersModule_BindEventFormActivityInjector$app_release {

    private BuildersModule_BindEventFormActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(EventFormActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            EventFormActivitySubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules of its own, so EventFormActivity is injected only with
     * bindings visible from the parent component.
     */
    @Subcomponent
    public interface EventFormActivitySubcomponent extends AndroidInjector<EventFormActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventFormActivity> {

        }
    }
}

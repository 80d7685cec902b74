/*
 * Wires EventDetailActivity into Dagger's Android injection by binding the builder of its
 * subcomponent into the injector factory map under the key EventDetailActivity.class.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindEventDetailActivity$app_release {

    private BuildersModule_BindEventDetailActivity$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(EventDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            EventDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface EventDetailActivitySubcomponent extends AndroidInjector<EventDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventDetailActivity> {

        }
    }
}

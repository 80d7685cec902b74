/*
 * Wires TimeCardsEventDetailActivity into Dagger's Android injection: the module declares a
 * subcomponent for that activity and binds its builder under TimeCardsEventDetailActivity.class in
 * the activity injector factory map.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release.TimeCardsEventDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release {

    private BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release() {

    }

    /**
     * The key is TimeCardsEventDetailActivity.class, not any other time cards activity, so only
     * that class resolves to this builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(TimeCardsEventDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            TimeCardsEventDetailActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so this graph adds nothing beyond the parent's bindings.
     */
    @Subcomponent
    public interface TimeCardsEventDetailActivitySubcomponent extends AndroidInjector<TimeCardsEventDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TimeCardsEventDetailActivity> {

        }
    }
}

/*
 * Wires UserSearchActivity into Dagger's Android injection by declaring a subcomponent for it and
 * binding that subcomponent's builder under UserSearchActivity.class in the activity injector
 * factory map.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.user_search.UserSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindUserSearchActivityInjector$app_release.UserSearchActivitySubcomponent.class)
public abstract class BuildersModule_BindUserSearchActivityInjector$app_release {

    private BuildersModule_BindUserSearchActivityInjector$app_release() {

    }

    /**
     * When injection is requested for a UserSearchActivity, this builder is found by its class
     * key, seeded with the activity, built, and used to inject the activity's members.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserSearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            UserSearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UserSearchActivitySubcomponent extends AndroidInjector<UserSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserSearchActivity> {

        }
    }
}

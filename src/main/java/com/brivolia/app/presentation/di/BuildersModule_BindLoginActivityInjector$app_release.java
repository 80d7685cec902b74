/*
 * Wires LoginActivity into Dagger's Android injection by mapping the builder of a LoginActivity
 * subcomponent under LoginActivity.class.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent.class)
public abstract class BuildersModule_BindLoginActivityInjector$app_release {

    private BuildersModule_BindLoginActivityInjector$app_release() {

    }

    /**
     * Dagger rejects duplicate map keys, so no other module in the same graph may also bind a
     * factory for LoginActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * The builder adds nothing; AndroidInjector.Builder already supplies seeding of the
         * activity instance and the build step.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {

        }
    }
}

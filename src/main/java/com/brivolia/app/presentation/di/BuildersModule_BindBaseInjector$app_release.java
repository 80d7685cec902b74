/*
 * Registers a Dagger subcomponent that injects BaseActivity: the module declares the subcomponent,
 * and the binding puts its builder into the activity injector map keyed by BaseActivity.class, so
 * an AndroidInjector lookup for that class finds this builder.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.base.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent.class)
public abstract class BuildersModule_BindBaseInjector$app_release {
    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations and abstract declarations.
     */
    private BuildersModule_BindBaseInjector$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BaseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BaseActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
    }
}

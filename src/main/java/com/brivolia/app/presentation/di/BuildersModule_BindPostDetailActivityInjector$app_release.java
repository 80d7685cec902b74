/*
 * Wires PostDetailActivity into Dagger's Android injection, mapping the builder of its
 * subcomponent under PostDetailActivity.class among the activity injector factories.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindPostDetailActivityInjector$app_release.PostDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindPostDetailActivityInjector$app_release {

    private BuildersModule_BindPostDetailActivityInjector$app_release() {

    }

    /**
     * The wildcard return type lets one map hold factories for many activity classes; the key
     * annotation decides which activity this entry serves.
     */
    @Binds
    @IntoMap
    @ActivityKey(PostDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PostDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface PostDetailActivitySubcomponent extends AndroidInjector<PostDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostDetailActivity> {

        }
    }
}

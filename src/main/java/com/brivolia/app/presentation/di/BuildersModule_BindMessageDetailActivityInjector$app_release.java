/*
 * Wires MessageDetailActivity into Dagger's Android injection by declaring a subcomponent for it
 * and binding that subcomponent's builder as the injector factory for MessageDetailActivity.class.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;

import com.brivolia.app.presentation.screens.message_detail.MessageDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindMessageDetailActivityInjector$app_release.MessageDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindMessageDetailActivityInjector$app_release {

    private BuildersModule_BindMessageDetailActivityInjector$app_release() {

    }

    @Binds
    @IntoMap
    @ActivityKey(MessageDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MessageDetailActivitySubcomponent.Builder builder);

    /**
     * A fresh subcomponent is built for each MessageDetailActivity injected through this builder;
     * with no modules listed, it draws only on the parent's bindings.
     */
    @Subcomponent
    public interface MessageDetailActivitySubcomponent extends AndroidInjector<MessageDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageDetailActivity> {

        }
    }
}

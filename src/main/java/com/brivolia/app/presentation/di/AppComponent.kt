package com.brivolia.app.presentation.di

import android.app.Application
import com.brivolia.app.App
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Root component. Its implementation is the committed DaggerAppComponent; the Application and the
 * NetworkModule must be given to the builder, ServiceModule is created by default.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        NetworkModule::class,
        ServiceModule::class,
        ViewModelModule::class,
        BuildersModule::class,
        ServiceBuildersModule::class
    ]
)
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun network(networkModule: NetworkModule): Builder

        fun build(): AppComponent
    }
}

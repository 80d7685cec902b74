/*
 * Application class that builds the Dagger component at startup and injects its own two
 * dispatching injectors. Those injectors are then handed to Android's injection framework for
 * activities and services. The server base URLs live in the companion object.
 */
package com.brivolia.app

import android.app.Activity
import android.app.Service
import androidx.multidex.MultiDexApplication
import com.brivolia.app.presentation.di.DaggerAppComponent
import com.brivolia.app.presentation.di.NetworkModule
import com.brivolia.app.util.Initializer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject

class App : MultiDexApplication(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    companion object Config {

        val PRODUCTION_URL: String = "https://api.service.example/api2/"

        val DEV_URL: String = "https://test.service.example/api2/"

    }


    override fun onCreate() {
        super.onCreate()

        // initDagger runs before Initializer.init, so the injector fields are already filled when
        // the other setup starts.
        initDagger()
        Initializer.init(this)
    }

    private fun initDagger() {
        // The network module gets PRODUCTION_URL unless the setting brivolia.api.url points elsewhere.
        DaggerAppComponent.builder()
            .application(this)
            .network(
                NetworkModule(System.getProperty("brivolia.api.url") ?: PRODUCTION_URL)
            )
            .build()
            .inject(this)
    }

    /**
     * The injector fields are lateinit, so calling this before onCreate has injected them throws
     * UninitializedPropertyAccessException.
     */
    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector

    override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector
}

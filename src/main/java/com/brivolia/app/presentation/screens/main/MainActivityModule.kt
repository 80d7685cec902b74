/*
 * Supplies two Dagger bindings: the application's default SharedPreferences, and a fixed String
 * qualified by the name "hello".
 */
package com.brivolia.app.presentation.screens.main

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MainActivityModule {
    @Provides
    fun providesSharedPreferences(application: Application): SharedPreferences {
        // Each injection asks PreferenceManager for the default preferences of the Application
        // context.
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Named("hello")
    fun providesHelloString() : String {
        return "Hello World Karle."
    }
}

/*
 * Registers an injector for FcmService so the service can receive its dependencies through
 * dagger.android.
 */
package com.brivolia.app.presentation.di

import com.brivolia.app.util.services.FcmService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuildersModule {
    @ContributesAndroidInjector
    internal abstract fun bindFcmServiceInjector(): FcmService
}

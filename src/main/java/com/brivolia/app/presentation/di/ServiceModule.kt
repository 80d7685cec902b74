/*
 * Turns each Retrofit service interface into a working implementation using the single Retrofit
 * from NetworkModule, so every call shares its base url, Gson converter, call adapter and
 * OkHttpClient interceptors. Each implementation is created once under @Singleton and handed to
 * whatever injects that service type.
 */
package com.brivolia.app.presentation.di

import com.brivolia.app.data.service.CompanyService
import com.brivolia.app.data.service.EventsService
import com.brivolia.app.data.service.MessagesService
import com.brivolia.app.data.service.PostService
import com.brivolia.app.data.service.SessionService
import com.brivolia.app.data.service.StableObjectService
import com.brivolia.app.data.service.TimeCardsService
import com.brivolia.app.data.service.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ServiceModule{
    /**
     * retrofit.create builds a dynamic proxy that turns each annotated interface method into an
     * HTTP call, and it throws if the type is not an interface, so adding a service means
     * declaring another interface and a provider like these.
     */
    @Provides
    @Singleton
    fun provideSessionService(retrofit: Retrofit): SessionService {
        return retrofit.create(SessionService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideCompanyService(retrofit: Retrofit): CompanyService {
        return retrofit.create(CompanyService::class.java)
    }
    @Provides
    @Singleton
    fun provideEventsService(retrofit: Retrofit): EventsService {
        return retrofit.create(EventsService::class.java)
    }
    @Provides
    @Singleton
    fun provideMessagesService(retrofit: Retrofit): MessagesService {
        return retrofit.create(MessagesService::class.java)
    }
    @Provides
    @Singleton
    fun provideTimeCardsService(retrofit: Retrofit): TimeCardsService {
        return retrofit.create(TimeCardsService::class.java)
    }
    @Provides
    @Singleton
    fun providePostService(retrofit: Retrofit): PostService {
        return retrofit.create(PostService::class.java)
    }
    @Provides
    @Singleton
    fun provideStableObjectService(retrofit: Retrofit): StableObjectService {
        return retrofit.create(StableObjectService::class.java)
    }
}

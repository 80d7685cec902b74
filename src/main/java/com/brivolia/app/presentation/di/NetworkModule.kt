/*
 * Builds the shared HTTP stack: a disk cache, default preferences feeding the header interceptor,
 * a Gson with snake_case naming, an OkHttpClient that chains the interceptors, and a Retrofit
 * bound to the base url passed to the constructor. Every provider is @Singleton, so the app shares
 * one client and one cache, and every Retrofit service created from this Retrofit runs through the
 * same interceptor chain.
 */
package com.brivolia.app.presentation.di

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brivolia.app.util.HeadersInterceptor
import com.brivolia.app.util.HttpInterceptor
import com.brivolia.app.util.RxErrorHandlingCallAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(var url: String) {

    @Provides
    @Singleton
    fun provideOkHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache, stored under the app's cache
        // directory.
        val cacheSize = 10 * 1024 * 1024
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Maps Kotlin property names to snake_case JSON keys, e.g. a property firstName reads and
        // writes the key first_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideHeadersInterceptor(prefs:SharedPreferences): HeadersInterceptor {

        return HeadersInterceptor(prefs)
    }

    /**
     * Application interceptors run in the order they are added, so the logger comes last and sees
     * each request after the header and http interceptors have changed it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache, headersInterceptor:HeadersInterceptor
                            ,httpInterceptor: HttpInterceptor): OkHttpClient {
        // Logging interceptor; request lines only, so credentials and tokens stay out of the log
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        // Building the http client
        return OkHttpClient.Builder()
                .addInterceptor(headersInterceptor) //Add headers to all requests
                .addInterceptor(httpInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache)
                .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okhttp: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .baseUrl(url)
                .client(okhttp)
                .build()
    }
}

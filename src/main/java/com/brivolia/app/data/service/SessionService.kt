package com.brivolia.app.data.service

import com.brivolia.app.data.model.UserData

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SessionService {
    /**
     * Email and password go in the URL query. The token, platform and device name go as DEV-TOKEN,
     * PLATFORM and DEV-NAME headers.
     */
    @POST("sessions")
    fun login(
        @Query("email") email: String,
        @Query("password") password: String,
        @Header("DEV-TOKEN") fcmToken: String?,
        @Header("PLATFORM") platform: String,
        @Header("DEV-NAME") devName: String
    ): Single<UserData>

    @DELETE("sessions/logout")
    fun logout(): Completable
}

package com.brivolia.app.data.service

import com.brivolia.app.data.model.UserData

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionService {
    /**
     * Email and password go in the form-encoded request body. The token, platform and device name
     * go as DEV-TOKEN, PLATFORM and DEV-NAME headers.
     */
    @FormUrlEncoded
    @POST("sessions")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Header("DEV-TOKEN") fcmToken: String?,
        @Header("PLATFORM") platform: String,
        @Header("DEV-NAME") devName: String
    ): Single<UserData>

    @DELETE("sessions/logout")
    fun logout(): Completable
}

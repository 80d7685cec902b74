/*
 * Declares Retrofit endpoints that list the user's device messages and anonymous event demands,
 * and that set one message's status through a PATCH.
 */
package com.brivolia.app.data.service

import com.brivolia.app.data.model.DeviceMessageData
import com.brivolia.app.data.model.MessagesData
import com.brivolia.app.data.model.SuccessErrorResultData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesService {

    @GET("user_admin/device_messages_users")
    fun getMessages(): Single<List<MessagesData>>

    @GET("event_admin/event_anonymous_demands")
    fun getAnonymousDemands(): Single<List<DeviceMessageData>>

    /**
     * The message id fills the path and the new status travels as a query parameter, not in a
     * request body.
     */
    @PATCH("user_admin/device_messages_users/{id}")
    fun updateMessageStatus(
        @Path("id") id: String,
        @Query("device_messages_user[status]") status: String
    ): Single<SuccessErrorResultData>
}

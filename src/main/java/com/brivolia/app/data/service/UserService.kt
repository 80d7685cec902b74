/*
 * Declares Retrofit endpoints that fetch the current profile, search users page by page, and PATCH
 * the user's device-notification setting.
 */
package com.brivolia.app.data.service

import com.brivolia.app.data.model.ProfileData
import com.brivolia.app.data.model.SuccessErrorResultData
import com.brivolia.app.data.model.UserSearchData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface UserService {

    @GET("user_admin/users/user_detail")
    fun getProfile(): Single<ProfileData>

    /**
     * A null searchQuery is left out of the URL, leaving only the page number, while page is
     * always sent.
     */
    @GET("user_admin/users")
    fun searchUsers(
        @Query("q[first_name_or_last_name_or_email_cont]") searchQuery: String?,
        @Query("page") page: Int
    ): Single<List<UserSearchData>>

    /**
     * The Int is sent as a query parameter of the PATCH, nested under the user profile attributes
     * key.
     */
    @PATCH("registrations")
    fun updateNotification(
        @Query("user[profile_attributes][disabled_device_notifications]") getNotification: Int
    ): Single<SuccessErrorResultData>

}

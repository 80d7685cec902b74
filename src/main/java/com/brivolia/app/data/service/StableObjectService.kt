/*
 * Declares one Retrofit GET that fetches calendar entries of stable objects for the user, bounded
 * by start and end strings.
 */
package com.brivolia.app.data.service

import com.brivolia.app.data.model.StableObjectData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface StableObjectService {

    @GET("stable_object_admin/stable_objects/calendar_for_user")
    fun getStableObjects(
        @Query("start") start: String,
        @Query("end") end: String
    ): Single<List<StableObjectData>>
}

/*
 * Declares Retrofit GET endpoints for time-card data: the list of event times, the detail for one
 * event by id, and the stable-object times.
 */
package com.brivolia.app.data.service

import com.brivolia.app.data.model.EventsTimeData
import com.brivolia.app.data.model.EventsTimeDetailData
import com.brivolia.app.data.model.StableObjectsTimeData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface TimeCardsService {
    @GET("time_cards/events")
    fun getEventsTime(): Single<List<EventsTimeData>>

    @GET("time_cards/events/{id}")
    fun getEventsTimeDetail(@Path("id") eventId: String): Single<EventsTimeDetailData>

    /**
     * Unlike the event endpoints, this one yields a single StableObjectsTimeData object rather
     * than a list.
     */
    @GET("time_cards/stable_objects")
    fun getStableObjectsTime(): Single<StableObjectsTimeData>
}

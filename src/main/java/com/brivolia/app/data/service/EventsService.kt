/*
 * Declares Retrofit endpoints for event listings, single-event details, registration and
 * substitute registration, interest from anonymous candidates and emergency reporting, each
 * returned as an RxJava Single or Completable. Most listing methods call the same
 * event_admin/events_registrations path and differ only in the query parameters they send.
 * Retrofit leaves out any nullable query argument that is passed as null.
 */
package com.brivolia.app.data.service

import com.brivolia.app.data.model.EmergencyTypeData
import com.brivolia.app.data.model.EventDetailData
import com.brivolia.app.data.model.SuccessErrorResultData
import com.brivolia.app.data.model.UniEventItemData

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsService {

    /**
     * Sends email, phone and comment as query parameters rather than in a request body. Any of
     * them left null is dropped from the URL, so a call with all three null carries only the event
     * id in the path.
     */
    @POST("event_admin/events/{event_id}/event_anonymous_candidates")
    fun haveInterest(
        @Path("event_id") eventId: String,
        @Query("event_anonymous_candidate[email]") email: String?,
        @Query("event_anonymous_candidate[phone]") phone: String?,
        @Query("event_anonymous_candidate[comment]") comment: String?
    ): Single<SuccessErrorResultData>

    @GET("events")
    fun getEvents(): Single<List<UniEventItemData>>

    @GET("events/with_emergency")
    fun getRefEvents(): Single<List<UniEventItemData>>

    /**
     * Sends the lower bound as datetime_from_gteq and the upper bound as datetime_to_lteq, whereas
     * getEventsByTime below sends its upper bound as datetime_from_lteq.
     */
    @GET("event_admin/events_registrations")
    fun getSoonEvents(
        @Query("q[name_cont]") name: String?,
        @Query("q[datetime_from_gteq]") from: String?,
        @Query("q[datetime_to_lteq]") to: String?
    ): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations")
    fun getSoonEventsNoDate(): Single<List<UniEventItemData>>

    /**
     * Both location variants call the same path. This one takes coordinates as preformatted
     * strings and always sends distance, while getEventsByLocation2 takes Doubles and drops
     * distance when it is null.
     */
    @GET("event_admin/events_registrations")
    fun getEventsByLocation(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("distance") distance: Int
    ): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations")
    fun getEventsByLocation2(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int?
    ): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations")
    fun getEventsByTime(
        @Query("q[name_cont]") name: String?,
        @Query("q[datetime_from_gteq]") from: String?,
        @Query("q[datetime_from_lteq]") to: String?
    ): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations")
    fun getTopEvents(
        @Query("q[datetime_from_gteq]") from: String,
        @Query("q[datetime_from_lteq]") to: String,
        @Query("q[is_top_event_for_brivolia_mobile]") top: String
    ): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations")
    fun getTopEventsNoDate(
        @Query("q[is_top_event_for_brivolia_mobile_eq]") top: String
    ): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations/my_registrations")
    fun getMyRegistrationEvents(): Single<List<UniEventItemData>>

    @GET("event_admin/events_registrations/{id}")
    fun getEventById(
        @Path("id") id: String
    ): Single<EventDetailData>

    @POST("event_admin/events_registrations/{id}/register")
    fun register(@Path("id") id: String): Single<SuccessErrorResultData>

    @POST("event_admin/events_registrations/{id}/register_as_substitute")
    fun registerAsSubstitute(@Path("id") id: String): Single<SuccessErrorResultData>

    @POST("event_admin/events_registrations/{id}/unregister")
    fun unregister(@Path("id") id: String): Single<SuccessErrorResultData>

    @POST("event_admin/events_registrations/{id}/unregister_as_substitute")
    fun unregisterAsSubstitute(@Path("id") id: String): Single<SuccessErrorResultData>

    @GET("emergencies")
    fun getEmergencies(): Single<List<EmergencyTypeData>>

    /**
     * Declared as Completable, so no response body is parsed. The emergency id goes in the query
     * string and the event id in the path.
     */
    @POST("events/{event_id}/events_users/update_emergency")
    fun cannotJoin(@Path("event_id") eventId: String, @Query("emergency_id") emergencyId: String): Completable
}

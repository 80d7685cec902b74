/*
 * Declares the event data contract: listing events by several filters, fetching one event by id,
 * and changing a user's participation. Lookups and most actions return a Single, while cannotJoin
 * alone returns a Completable and so reports only success or failure.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.EmergencyType
import com.brivolia.app.model.EventDetail
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.model.UniEventItem
import io.reactivex.Completable
import io.reactivex.Single

interface EventsRepositoryProtocol {
    fun getEvents(): Single<List<UniEventItem>>
    fun getRefEvents(): Single<List<UniEventItem>>
    fun getRegistrationEvents(): Single<List<UniEventItem>>
    /**
     * name, from and to are all nullable, so a caller can leave out any filter.
     */
    fun getEventsByTime(
        name: String?,
        from: String?,
        to: String?
    ): Single<List<UniEventItem>>

    fun getSoonEvents(
        name: String?,
        from: String?,
        to: String?
    ): Single<List<UniEventItem>>

    /**
     * Unlike getEventsByTime and getSoonEvents, this lookup requires both time bounds.
     */
    fun getTopEvents(from: String, to: String): Single<List<UniEventItem>>
    /**
     * Latitude and longitude are required, but distance may be null.
     */
    fun getEventsByLocation(latitude: Double, longitude: Double, distance: Int?): Single<List<UniEventItem>>

    fun getEventByID(id: String): Single<EventDetail>

    fun getEmergencies(): Single<List<EmergencyType>>
    /**
     * register, unregister and their substitute forms each take an event id and return the outcome
     * as a SuccessErrorResult.
     */
    fun register(id: String): Single<SuccessErrorResult>
    fun unregister(id: String): Single<SuccessErrorResult>
    fun registerAsSubstitute(id: String): Single<SuccessErrorResult>
    fun unregisterAsSubstitute(id: String): Single<SuccessErrorResult>

    fun cannotJoin(eventId: String, emergencyId: String): Completable
    fun haveInterest(
        eventId: String,
        email: String?,
        phone: String?,
        comment: String?
    ): Single<SuccessErrorResult>

}

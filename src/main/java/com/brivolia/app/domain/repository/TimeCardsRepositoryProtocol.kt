/*
 * Declares the time card contract: the event time list, one event's time detail by id, and the
 * stable-objects time summary, each as a Single.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.EventsTime
import com.brivolia.app.model.EventsTimeDetail
import com.brivolia.app.model.StableObjectsTime
import io.reactivex.Single

interface TimeCardsRepositoryProtocol {
    fun getEventsTime(): Single<List<EventsTime>>
    fun getEventsTimeDetail(eventId: String): Single<EventsTimeDetail>
    fun getStableObjectsTime(): Single<StableObjectsTime>
}

/*
 * Maps each event time record to the domain event time, copying id, name and the from/to
 * datetimes, in list order.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.EventsTimeData
import com.brivolia.app.model.EventsTime
import javax.inject.Inject

class EventsTimeMapper @Inject constructor() {

    fun mapListToDomain(list: List<EventsTimeData>) = list.map { mapToDomain(it) }

    private fun mapToDomain(e: EventsTimeData) = EventsTime(
        id = e.id,
        name = e.name,
        datetime_from = e.datetime_from,
        datetime_to = e.datetime_to
    )
}

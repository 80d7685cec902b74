/*
 * Maps each event list record to the domain EventItem2, copying all ten fields by name; order and
 * size are kept, and an empty input gives an empty list.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.EventItemData
import com.brivolia.app.model.EventItem2
import javax.inject.Inject

class EventsDataMapper @Inject constructor() {

    fun mapListToDomain(list: List<EventItemData>) = list.map { mapToDomain(it) }

    private fun mapToDomain(e: EventItemData) = EventItem2(
        id = e.id,
        city = e.city,
        title = e.title,
        start = e.start,
        end = e.end,
        status = e.status,
        note = e.note,
        allDay = e.allDay,
        color = e.color,
        days_to_start = e.days_to_start
    )
}

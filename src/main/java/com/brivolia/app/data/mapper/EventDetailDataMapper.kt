/*
 * Converts one event detail record into the domain event detail. Every field is copied by name
 * except the nested list of event places, which is the only part rebuilt, one domain place per
 * record through mapListEventPlaces and mapEventPlaces.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.EventDetailData
import com.brivolia.app.data.model.EventsPlaceData
import com.brivolia.app.model.EventDetail
import com.brivolia.app.model.EventsPlace
import javax.inject.Inject

class EventDetailDataMapper @Inject constructor() {

    /**
     * The caller passes a non-null record. A field added to either model has to be wired here by
     * hand, since copying goes name by name.
     */
    fun mapToDomain(e: EventDetailData) = EventDetail(
        id = e.id,
        name = e.name,
        place = e.place,
        city = e.city,
        description = e.description,
        latitude = e.latitude,
        longitude = e.longitude,
        datetime_from = e.datetime_from,
        datetime_to = e.datetime_to,
        deduction = e.deduction,
        emergency = e.emergency,
        note = e.note,
        coordinator = e.coordinator,
        coordinator_avatar_url = e.coordinator_avatar_url,
        coordinator_phone = e.coordinator_phone,
        coordinator_mobile = e.coordinator_mobile,
        coordinator_email = e.coordinator_email,
        district_office = e.district_office,
        start_position = e.start_position,
        start_time = e.start_time,
        color = e.color,
        main_event_place_note = e.main_event_place_note,
        can_register_to_event = e.can_register_to_event,
        unregister_from_event = e.unregister_from_event,
        register_as_substitute = e.register_as_substitute,
        unregister_as_substitute = e.unregister_as_substitute,
        events_places = mapListEventPlaces(e.events_places),
        supervisor_label = e.supervisor_label,
        supervisor_phone = e.supervisor_phone,
        supervisor_avatar_url = e.supervisor_avatar_url
    )

    /**
     * A missing places list stays null instead of becoming empty, so null and empty remain
     * distinct for the caller.
     */
    private fun mapListEventPlaces(e: List<EventsPlaceData>?) =
        if (e == null) null
        else e.map { mapEventPlaces(it) }

    /**
     * Copies the per-place start data and supervisor contact, which share their names with
     * top-level fields of the event detail.
     */
    private fun mapEventPlaces(e: EventsPlaceData) = EventsPlace(
        district_office = e.district_office,
        start_position = e.start_position,
        start_time = e.start_time,
        note = e.note,
        supervisor_label = e.supervisor_label,
        supervisor_phone = e.supervisor_phone,
        supervisor_avatar_url = e.supervisor_avatar_url
    )
}

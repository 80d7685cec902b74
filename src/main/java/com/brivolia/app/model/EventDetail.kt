/*
 * Holds one event's full record as plain values. Coordinates, date-times and contact details stay
 * as nullable strings with no parsing or checking, and the related places come as an optional list
 * of EventsPlace.
 */
package com.brivolia.app.model

/**
 * Every field but id may be null. The four boolean flags default to false, so building an instance
 * without them makes all four false.
 */
data class EventDetail(
    val id: Int,
    val name: String?,
    val place: String?,
    val city: String?,
    val description: String?,
    val latitude: String?,
    val longitude: String?,
    val datetime_from: String?,
    val datetime_to: String?,
    val deduction: String?,
    val emergency: String?,
    val note: String?,
    val coordinator: String?,
    val coordinator_avatar_url: String?,
    val coordinator_phone: String?,
    val coordinator_mobile: String?,
    val coordinator_email: String?,
    val district_office: String?,
    val start_position: String?,
    val start_time: String?,
    val color: String?,
    val main_event_place_note: String?,
    val can_register_to_event: Boolean = false,
    val unregister_from_event: Boolean = false,
    val register_as_substitute: Boolean = false,
    val unregister_as_substitute: Boolean = false,
    val events_places: List<EventsPlace>?,
    val supervisor_label: String?,
    val supervisor_phone: String?,
    val supervisor_avatar_url: String?
)

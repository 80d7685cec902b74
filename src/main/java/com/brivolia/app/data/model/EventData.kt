/*
 * Holds one event's details as an immutable value: place, coordinates and times as text,
 * coordinator contacts, and four yes/no flags about registration and substitutes. Every field is
 * nullable, so any of them may be missing.
 */
package com.brivolia.app.data.model

/**
 * As a data class, equality, hashing, copy and toString cover all fields; latitude and longitude
 * are strings, so callers must parse them before using them as numbers.
 */
data class EventData(
    val id: Int?,
    val name: String?,
    val place: String?,
    val city: String?,
    val description: String?,
    val latitude: String?,
    val longitude: String?,
    val datetime_from: String?,
    val datetime_to: String?,
    val coordinator: String?,
    val coordinator_phone: String?,
    val coordinator_mobile: String?,
    val coordinator_email: String?,
    val district_office: String?,
    val start_position: String?,
    val start_time: String?,
    val note: String?,
    val can_register_to_event: Boolean?,
    val unregister_from_event: Boolean?,
    val register_as_substitute: Boolean?,
    val unregister_as_substitute: Boolean?
)

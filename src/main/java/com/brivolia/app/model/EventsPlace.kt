/*
 * Seven nullable strings describing a start point and a supervisor contact; data-class equality
 * compares all seven.
 */
package com.brivolia.app.model

data class EventsPlace (
    val district_office: String?,
    val start_position: String?,
    val start_time: String?,
    val note: String?,
    val supervisor_label: String?,
    val supervisor_phone: String?,
    val supervisor_avatar_url: String?
)

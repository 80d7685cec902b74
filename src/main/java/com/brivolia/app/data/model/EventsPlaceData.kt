/*
 * Holds where and when an event starts, plus supervisor name, phone and avatar; every field may be
 * null.
 */
package com.brivolia.app.data.model

data class EventsPlaceData (
    val district_office: String?,
    val start_position: String?,
    val start_time: String?,
    val note: String?,
    val supervisor_label: String?,
    val supervisor_phone: String?,
    val supervisor_avatar_url: String?
)

/*
 * Holds one event list entry; note is typed Any?, so it accepts any value.
 */
package com.brivolia.app.data.model

data class EventItemData(
    val id: Int,
    val city: String?,
    val title: String?,
    val start: String?,
    val end: String?,
    val status: String?,
    val note: Any?,
    val allDay: Boolean?,
    val color: String?,
    val days_to_start: String?
)

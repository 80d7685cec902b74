/*
 * Event record with a non-null integer id; every other field is nullable, and note is untyped
 * (Any?).
 */
package com.brivolia.app.model

data class EventItem2(
    val id: Int,
    val city: String?,
    val title: String?,
    val start: String?,
    val end: String?,
    val status: String?,
    val note: Any?,
    val allDay: Boolean?,
    val color: String?,
    val days_to_start: String?,
)

/*
 * Carries one calendar event's time range, name, colour and optional title, plus mutable all-day
 * flag, day index and first-day position.
 */
package com.brivolia.app.presentation.view

import org.joda.time.LocalDateTime

data class EventDTO(

    val id: Int?,

    val from: LocalDateTime,

    val to: LocalDateTime,

    val name: String?,

    val color: String,

    var title: String? = null,

    var allDay: Boolean = false,

    var dayIndex: Int? = null,

    var firstDayPosition: Float? = null
)

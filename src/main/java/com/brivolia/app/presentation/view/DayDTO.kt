/*
 * Holds one calendar grid day: its number and date-time, flags for being in the current month or
 * today, an optional position and index list, and its events, with identity resting on the
 * date-time alone.
 */
package com.brivolia.app.presentation.view

import org.joda.time.LocalDateTime

data class DayDTO(
    val day: Int,
    val dateTime: LocalDateTime,
    val isCurrentMonth: Boolean = false,
    var isCurrentDay: Boolean = false,

    var position: Position? = null,

    var dayIndexes: ArrayList<Int>? = null,

    var events: ArrayList<EventDTO>? = null
) {
    // Days are considered equal when they share the same date-time.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            throw java.lang.NullPointerException("null cannot be cast to non-null type com.brivolia.app.presentation.view.DayDTO")
        } else {
            return this.dateTime == (other as DayDTO).dateTime
        }
    }

    /**
     * Hashes only dateTime so hash codes agree with equals.
     */
    override fun hashCode(): Int {
        return dateTime.hashCode()
    }
}
